/*
 * Tests the floating overlay bubbles kept by BubblesService and added through
 * MainActivity.toggleBubble and applyBubbleStates. setUp builds a MainActivity and a started
 * service. bind() then makes the app's bindService hand back a chosen binder, so MainActivity
 * reaches that same service. Looper work is driven by hand: settle() drains the main looper when
 * no FPS meter runs, and run() steps a fixed count of tasks when one does. bubble() and windows()
 * let tests compare the service's own layouts list with the views actually added to the window
 * manager.
 */
package com.dalvilio.core.bubbles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.work.Configuration;

import binding.ServiceBinder;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.dalvilio.core.MainActivity;
import com.dalvilio.core.services.BubblesService;
import com.fpsmeter.crosshairfree.R;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import prefs.PreferencesHelper;

@RunWith(RobolectricTestRunner.class)
public class BubblesTest {
    private Application app;
    /**
     * Controller for the service under test, kept so a test can destroy the service later.
     */
    private ServiceController<BubblesService> controller;
    private BubblesService service;
    private MainActivity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Created and given one start command (flags 0, start id 1) before any test binds to it.
        controller = Robolectric.buildService(BubblesService.class).create().startCommand(0, 1);
        service = controller.get();
    }

    /** The service's own onBind also shows the FPS bubble. */
    private void bind(IBinder binder) {
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BubblesService.class), binder);
    }

    /** Runs some tasks: the FPS meter asks for frames forever, so the looper never idles. */
    private static void run(int tasks) {
        for (int i = 0; i < tasks; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    private ShadowWindowManagerImpl windows() {
        // The shadow of the service's window manager, which records the views added to it.
        return (ShadowWindowManagerImpl) shadowOf((WindowManager) service.getSystemService(Context.WINDOW_SERVICE));
    }

    private BubbleLayout bubble(String type) {
        for (BubbleLayout bubble : service.layouts) {
            if (bubble.bubbleType.equals(type)) {
                return bubble;
            }
        }
        return null;
    }

    /** The nick bubble alone: bound without onBind, so no FPS meter runs. */
    private void showNick() {
        bind(new ServiceBinder(service));
        // NICK starts at 40,60. The drag test relies on this start place when it expects 100,160
        // after moving by 60,100.
        activity.toggleBubble(true, "NICK", R.layout.nick_bubble, 40, 60, null, 0, 0);
        settle();
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Builds one synthetic touch at x,y for the view; the pooled event is recycled after
        // dispatch.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void fiveBubblesShowTheirContent() throws Exception {
        bind(service.onBind(new Intent()));
        PreferencesHelper.getPreferences(app).edit().putString("saved_nick", "Ace").commit();
        // EXTRA_TEMPERATURE is in tenths of a degree Celsius, so 312 is expected to appear as
        // 31.2°C on the TEMP bubble.
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, 312);
        // Sent as sticky, so a receiver registered later still gets the last battery state.
        app.sendStickyBroadcast(battery);
        activity.toggleBubble(true, "NICK", R.layout.nick_bubble, 40, 60, null, 0, 0);
        activity.toggleBubble(true, "RAM", R.layout.ram_bubble, 0, 100, null, 0, 0);
        activity.toggleBubble(true, "TEMP", R.layout.temp_bubble, 0, 200, null, 0, 0);
        // The crosshair takes a list of two drawables, with index 1 and size 48. The icon check
        // below expects bubble_background, the entry at that index.
        activity.toggleBubble(true, "Crosshair", R.layout.crosshair_bubble, 100, 100,
                Arrays.asList(R.drawable.outline_bubble_24, R.drawable.bubble_background), 1, 48);
        run(400);
        // The timers run on their own thread and post to the main looper.
        Thread.sleep(500);
        run(100);

        for (String type : new String[] {"FPS", "NICK", "RAM", "TEMP", "Crosshair"}) {
            assertTrue(type, windows().getViews().contains(bubble(type)));
        }
        // The FPS label holds a number, a newline and FPS, for example 58\nFPS.
        assertTrue(service.label.getText().toString().matches("\\d+\nFPS"));
        assertEquals("Ace", text("NICK"));
        assertTrue(text("RAM"), text("RAM").matches("RAM\n\\d+%"));
        assertEquals("31.2\u00B0C", text("TEMP"));
        ImageView icon = bubble("Crosshair").findViewById(R.id.bubble_icon);
        assertEquals(R.drawable.bubble_background, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // The service's icon field must be that very view.
        assertEquals(service.icon, icon);

        // Turning a bubble off also stops its timer.
        for (String type : new String[] {"RAM", "NICK", "TEMP"}) {
            activity.toggleBubble(false, type, 0, 0, 0, null, 0, 0);
        }
        run(20);
        // After 20 steps RAM is no longer in the service's layouts, so bubble() gives null.
        assertEquals(null, bubble("RAM"));
    }

    private String text(String type) {
        return ((TextView) bubble(type).findViewById(R.id.bubble_text)).getText().toString();
    }

    @Test
    public void savedStatesAppliedAgainKeepOneBubbleOfEachType() {
        bind(new ServiceBinder(service));
        ShadowSettings.setCanDrawOverlays(true);
        PreferencesHelper.getPreferences(app).edit().putBoolean("nick_state", true)
                .putBoolean("ram_state", true).putBoolean("crosshair_state", true).commit();
        // Twice in a row, as the free screen's permission result and unlock do, then once more.
        activity.applyBubbleStates();
        activity.applyBubbleStates();
        settle();
        activity.applyBubbleStates();
        settle();

        // Repeated calls must not stack up bubbles: each type is counted once in the service's
        // layouts and once among the window manager's views.
        for (String type : new String[] {"NICK", "RAM", "Crosshair"}) {
            assertEquals(type, 1, service.layouts.stream().filter(b -> b.bubbleType.equals(type)).count());
            // The instanceof check keeps the cast valid for any other view type added to the
            // window.
            assertEquals(type, 1, windows().getViews().stream()
                    .filter(v -> v instanceof BubbleLayout && ((BubbleLayout) v).bubbleType.equals(type)).count());
        }
    }

    @Test
    public void dragAndReleaseStoresThePlaceAsScreenFractions() {
        showNick();
        BubbleLayout nick = bubble("NICK");
        // Worked numbers: the finger moves from 50,70 to 110,170, a shift of 60,100. Added to the
        // start place 40,60, that gives 100,160. The stored values are that place divided by the
        // display width and height.
        touch(nick, MotionEvent.ACTION_DOWN, 50, 70);
        touch(nick, MotionEvent.ACTION_MOVE, 110, 170);
        touch(nick, MotionEvent.ACTION_UP, 110, 170);
        settle();

        android.graphics.Point size = new android.graphics.Point();
        service.getWindowManager().getDefaultDisplay().getSize(size);
        assertEquals(100f / size.x, PreferencesHelper.getPreferences(app).getFloat("nick_pos_x_percent", -1), 1e-6);
        assertEquals(160f / size.y, PreferencesHelper.getPreferences(app).getFloat("nick_pos_y_percent", -1), 1e-6);
        // Releasing away from the trash hides it again.
        assertEquals(View.GONE, service.trashLayout.getVisibility());
    }

    @Test
    public void releaseOverTheTrashRemovesTheBubble() {
        showNick();
        BubbleLayout nick = bubble("NICK");
        touch(nick, MotionEvent.ACTION_DOWN, 50, 70);
        touch(nick, MotionEvent.ACTION_MOVE, 60, 80);
        // The trash shows on the first move; its place is known once it is laid out.
        settle();
        View trash = service.trashLayout.getChildAt(0);
        // The finger is put 10 px inside the trash's top-left corner, so the release lands over
        // it.
        touch(nick, MotionEvent.ACTION_MOVE, trash.getLeft() + 10, trash.getTop() + 10);
        touch(nick, MotionEvent.ACTION_UP, trash.getLeft() + 10, trash.getTop() + 10);
        settle();

        assertFalse(service.layouts.contains(nick));
        assertFalse(windows().getViews().contains(nick));
        // A removed bubble leaves no stored position behind.
        assertFalse(PreferencesHelper.getPreferences(app).contains("nick_pos_x_percent"));
    }

    @Test
    public void shortTapToastsTheBubbleName() {
        showNick();
        BubbleLayout nick = bubble("NICK");
        touch(nick, MotionEvent.ACTION_DOWN, 50, 70);
        // DOWN and UP at the same point, with no move, count as a short tap.
        touch(nick, MotionEvent.ACTION_UP, 50, 70);
        settle();
        assertEquals("Nickname", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void destroyedServiceIsStartedAgainByTheWorker() {
        // A synchronous executor makes queued work run at once, so the restart happens within this
        // test.
        WorkManagerTestInitHelper.initializeTestWorkManager(app,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        // Drains every start already recorded, so the next one read must come from the restart
        // after destroy.
        while (shadowOf(app).getNextStartedService() != null) { }
        controller.destroy();
        settle();

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(BubblesService.class.getName(), started.getComponent().getClassName());
    }
}
