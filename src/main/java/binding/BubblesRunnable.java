/*
 * Builds one bubble inside the service's overlay window. On first use it creates the layout
 * coordinator and both trash views. It then dismisses bubbles of the same type and inflates the
 * popup layout at popup.x, popup.y. Next it wires window, coordinator, drag and click, and starts
 * that type's feeder: a frame callback for FPS, a tinted image for Crosshair, or a one-second
 * timer otherwise. Timers and the FPS frame callback are stored in the bubble's tag, where
 * CallbackRunnable looks for them on removal. Finally the bubble is added to the window and to
 * service.layouts.
 */
package binding;

import android.graphics.PorterDuff;
import android.util.TypedValue;
import android.view.Choreographer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.monitor.FpsConfig;
import app.monitor.FpsMeter;
import app.monitor.StatusTask;
import app.monitor.TemperatureTask;
import app.ui3.BubbleAttachTask;
import app.ui3.WorkFutureResolver;

import com.dalvilio.core.MainActivity;
import com.dalvilio.core.bubbles.BubbleLayout;
import com.dalvilio.core.bubbles.BubbleTrashLayout;
import com.dalvilio.core.services.BubblesService;
import com.fpsmeter.crosshairfree.R;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import overlay.BubblesLayoutCoordinator;

import popups.PopupData;

/**
 * Adds one bubble to the service's window: "FPS", "Crosshair", "RAM", "TEMP" or "NICK", in place
 * of one of that type already shown. The first bubble also adds the two trash views.
 */
public final class BubblesRunnable implements Runnable {
    public final BubblesService service;
    public final PopupData popup;
    /** The crosshair's scale, or for the other bubbles the overlay scale. */
    public final float scale;
    public final String type;
    /** The crosshair drawables, the selected one's index and its size. */
    public final List<Integer> drawables;
    public final int index;
    public final int width;

    public BubblesRunnable(BubblesService service, PopupData popup, float scale, String type,
            List<Integer> drawables, int index, int width) {
        this.service = service;
        this.popup = popup;
        this.scale = scale;
        this.type = type;
        this.drawables = drawables;
        this.index = index;
        this.width = width;
    }

    @Override
    public final void run() {
        // A null bubbleHelper marks the first run, so the two trash views are added once and
        // shared by later bubbles.
        if (service.bubbleHelper == null) {
            service.bubbleHelper = new BubblesLayoutCoordinator(service);
            service.trashLayout = addTrash(R.layout.bubble_trash_layout);
            service.secondaryTrashLayout = addTrash(R.layout.crosshair_trash_layout);
            // The coordinator gets both trash views as well as the service keeping them.
            service.bubbleHelper.trashLayout = service.trashLayout;
            service.bubbleHelper.crosshairTrashLayout = service.secondaryTrashLayout;
        }

        // Runs in the order bubbles were asked for, so a type shown again replaces its bubble.
        service.dismissLayouts(type);
        // Inflated with no parent, so the root's own layout params are not applied; the window
        // params below size it.
        BubbleLayout bubble = (BubbleLayout) LayoutInflater.from(service).inflate(popup.layout, null);
        bubble.bubbleType = type;
        // The trash's overlay window, but sized to the bubble and taking touches.
        WindowManager.LayoutParams params = BubblesService.createOverlayParams();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Replaces the shared flags outright, leaving only FLAG_NOT_FOCUSABLE, so the bubble takes
        // touches but never key input.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // With TOP and LEFT gravity, popup.x and popup.y are offsets from the top-left corner of
        // the screen.
        params.gravity = Gravity.TOP | Gravity.LEFT;
        params.x = popup.x;
        params.y = popup.y;
        bubble.setViewParams(params);
        bubble.setWindowManager(service.getWindowManager());
        bubble.setLayoutCoordinator(service.bubbleHelper);
        bubble.setOnBubbleDragListener(new BubbleAttachTask(popup.activity, popup.activity, bubble));
        bubble.setOnBubbleClickListener(new WorkFutureResolver(popup.activity, 0, bubble));

        TextView text = bubble.findViewById(R.id.bubble_text);
        if (text != null) {
            // Scales the size in pixels: a 40 px label with scale 1.5 becomes 60 px. Layouts
            // without bubble_text skip this.
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, text.getTextSize() * scale);
        }
        switch (type) {
            case "FPS": {
                service.label = text;
                // The meter counts missed frames against the display's own rate.
                FpsConfig config = new FpsConfig();
                config.refreshRate = service.getWindowManager().getDefaultDisplay().getRefreshRate();
                // For example, 60 Hz gives about 16.67 ms per frame and 120 Hz about 8.33 ms.
                config.frameIntervalMs = 1000f / config.refreshRate;
                FpsMeter meter = new FpsMeter(config, service);
                // Choreographer.getInstance belongs to the calling thread's looper, so this must
                // run on a thread that has one, such as the main thread.
                Choreographer.getInstance().postFrameCallback(meter);
                bubble.setTag(meter);
                break;
            }
            case "Crosshair": {
                ImageView image = bubble.findViewById(R.id.bubble_icon);
                service.icon = image;
                // index must lie within drawables, or get throws IndexOutOfBoundsException.
                int drawable = drawables.get(index);
                image.setImageResource(drawable);
                image.setColorFilter(MainActivity.getTintColor(drawable), PorterDuff.Mode.SRC_IN);
                ViewGroup.LayoutParams size = image.getLayoutParams();
                // Width 100 with scale 0.8 gives an 80 px square icon; the cast drops any
                // fraction.
                size.width = (int) (width * scale);
                size.height = size.width;
                break;
            }
            case "RAM":
                every(bubble, new StatusTask(service, text, "RAM"));
                break;
            case "TEMP":
                every(bubble, new TemperatureTask(service, new DecimalFormat("0.0"), "\u00B0C", text));
                break;
            default:
                // Any other type, NICK included, gets the StatusTask built with the service in
                // both of its first two places.
                every(bubble, new StatusTask(service, service, text));
                break;
        }

        // The tag is set before the bubble is added, so a removal after this point finds its
        // feeder.
        service.getWindowManager().addView(bubble, params);
        // CallbackRunnable takes the bubble out of this list again on removal.
        service.layouts.add(bubble);
    }

    private BubbleTrashLayout addTrash(int layout) {
        BubbleTrashLayout trash = new BubbleTrashLayout(service);
        // Each trash uses the full shared overlay params and starts hidden; the given layout is
        // inflated into it as its children.
        trash.setViewParams(BubblesService.createOverlayParams());
        trash.setVisibility(View.GONE);
        LayoutInflater.from(service).inflate(layout, trash, true);
        service.getWindowManager().addView(trash, trash.getViewParams());
        return trash;
    }

    /** Runs the task now and every second; the bubble's tag keeps the timer for its removal. */
    private static void every(BubbleLayout bubble, TimerTask task) {
        Timer timer = new Timer();
        // Delay 0 and period 1000 ms: the first update runs at once, then once a second on the
        // Timer's own background thread.
        timer.schedule(task, 0, 1000);
        bubble.setTag(timer);
    }
}
