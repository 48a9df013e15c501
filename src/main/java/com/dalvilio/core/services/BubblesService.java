/*
 * Runs the overlay host as a service that is both bound and started. Binding marks it running and
 * posts the FPS bubble at a saved screen position. A start raises it to the foreground with an
 * ongoing, low-priority notification and asks the system to restart it if killed. The layouts list
 * holds the bubble windows: configuration changes re-apply their layout params, and dismissals are
 * matched by bubble type. Showing and dismissing are posted to the main looper. The static running
 * flag tells BubblesWorker whether a start is needed.
 */
package com.dalvilio.core.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.drawable.IconCompat;

import binding.BubblesRunnable;
import binding.ServiceBinder;

import com.dalvilio.core.MainActivity;
import com.dalvilio.core.bubbles.BubbleLayout;
import com.dalvilio.core.bubbles.BubbleTrashLayout;
import com.fpsmeter.crosshairfree.R;

import java.util.ArrayList;
import java.util.List;

import notify.NotificationBuilder;

import overlay.BubblesLayoutCoordinator;
import popups.PopupData;

import prefs.PreferencesHelper;

import app.work.CallbackRunnable;

public class BubblesService extends Service {
    public final ServiceBinder binder = new ServiceBinder(this);
    public BubblesService service;
    public WindowManager windowManager;
    /**
     * Set true by both onBind and onStartCommand and false by onDestroy; BubblesWorker reads it to
     * decide whether to start this service again.
     */
    public static boolean running = false;
    public NotificationManager notificationManager;
    public TextView label;
    public ImageView icon;


    public BubblesLayoutCoordinator bubbleHelper;
    /**
     * This class only reads the list, when it re-applies layout params and when it finds bubbles
     * to dismiss by type.
     */
    public final ArrayList<BubbleLayout> layouts = new ArrayList<>();
    public BubbleTrashLayout trashLayout;
    public BubbleTrashLayout secondaryTrashLayout;

    /**
     * The window fills the screen and is translucent; with NOT_TOUCHABLE and NOT_FOCUSABLE,
     * touches and key focus pass through to whatever is beneath. Android O and later require
     * TYPE_APPLICATION_OVERLAY for app overlays, so the type is picked by API level.
     */
    public static WindowManager.LayoutParams createOverlayParams() {
        int type;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        } else {
            type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }

        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                type,
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH |
                        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
        );

        params.x = 0;
        params.y = 0;
        return params;
    }


    @Override
    public final IBinder onBind(Intent intent) {
        service = this;
        running = true;
        Toast.makeText(this, "Service Connected", Toast.LENGTH_SHORT).show();
        // The FPS meter shows while the main screen is bound, at its saved place (top left at first).
        Point size = new Point();
        // Fills size with the display's width and height in pixels, which turn the saved
        // fractional position into pixels below.
        getWindowManager().getDefaultDisplay().getSize(size);
        SharedPreferences prefs = PreferencesHelper.getPreferences(this);
        // The position is screen size times a saved fraction, truncated by the cast; for example,
        // a width of 1080 and fps_pos_x_percent 0.5 give x = 540. Scale comes from
        // other_scale_factor (default 1). The type "FPS" is what dismissLayouts matches on.
        showPopup(new PopupData(MainActivity.getInstance(), R.layout.fps_bubble, (int) (size.x * prefs.getFloat("fps_pos_x_percent", 0f)),
                (int) (size.y * prefs.getFloat("fps_pos_y_percent", 0f))), "FPS", null, 0, prefs.getFloat("other_scale_factor", 1f), 0);
        return binder; // Return the ServiceBinder instance
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        for (BubbleLayout layout : layouts) {
            // Only layouts attached to a window have a token; updateViewLayout on a detached view
            // throws IllegalArgumentException.
            if (layout.getWindowToken() != null) {
                getWindowManager().updateViewLayout(layout, layout.getViewParams());
            }
        }
    }

    /**
     * Fetched on first use and cached for later calls.
     */
    public final WindowManager getWindowManager() {
        if (windowManager == null) {
            windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        }
        return windowManager;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        service = this;
        running = true;
        // Notification channels exist only from Android O on, and notificationManager is assigned
        // only in this branch. The channel id and its visible name are both the app name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final String name = getString(R.string.app_name);
            final String description = getString(R.string.notification_desc);
            final NotificationChannel mChannel =
                    new NotificationChannel(service.getString(R.string.app_name), name, NotificationManager.IMPORTANCE_LOW);
            mChannel.setDescription(description);


            notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(mChannel);
        }

        Intent nfIntent = new Intent();
        // Android 12 and later require every PendingIntent to declare its mutability, so
        // FLAG_IMMUTABLE is set.
        PendingIntent pendingIntent = PendingIntent.getActivity(service, 1, nfIntent, PendingIntent.FLAG_IMMUTABLE);

        Bitmap icon = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        Notification notification = null;

        NotificationBuilder builder = new NotificationBuilder(service, service.getString(R.string.app_name));
        builder.contentIntent = pendingIntent;
        Notification mNotification = builder.notification;
        mNotification.flags |= Notification.FLAG_ONGOING_EVENT;
        mNotification.icon = R.drawable.outline_bubble_24;
        IconCompat largeIcon;
        if (icon == null) {
            largeIcon = null;
        } else {
            // Scale the large icon down to the notification limits on older versions
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
                Resources resources = builder.context.getResources();
                int maxWidth = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
                int maxHeight = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
                if (icon.getWidth() > maxWidth || icon.getHeight() > maxHeight) {
                    // The smaller of the two ratios keeps the aspect ratio within both limits; for
                    // example, a 64-pixel limit gives 100x100 a scale of 0.64 and a 64x64 result.
                    // Math.max(1, ...) prevents division by zero, and ceil keeps each side at
                    // least 1 pixel.
                    double scale = Math.min((double) maxWidth / Math.max(1, icon.getWidth()),
                            (double) maxHeight / Math.max(1, icon.getHeight()));
                    icon = Bitmap.createScaledBitmap(icon, (int) Math.ceil(icon.getWidth() * scale),
                            (int) Math.ceil(icon.getHeight() * scale), true);
                }
            }
            largeIcon = IconCompat.createWithBitmap(icon);
        }
        builder.largeIcon = largeIcon;
        builder.contentTitle = NotificationBuilder.prepareText(getString(R.string.app_name));
        builder.contentText = NotificationBuilder.prepareText(getString(R.string.notification_desc));
        builder.priority = Notification.PRIORITY_LOW;


        notification = builder.build();
        // Replaces every flag set so far, including those from build(), with FLAG_ONGOING_EVENT
        // alone.
        notification.flags = Notification.FLAG_ONGOING_EVENT;

        try {
            // From Android O on, a service started with startForegroundService must call
            // startForeground soon after. The same id is used by the fallback notify and by cancel
            // in onDestroy.
            startForeground(7647364, notification);
        } catch (Exception ex) {
            // Fall back to a plain notification if the service can't go to the foreground
            notificationManager.notify(7647364, notification);
        }

        // With START_STICKY the system recreates the service after killing it and calls
        // onStartCommand again, possibly with a null intent, which this method does not read.
        return START_STICKY;
    }

    @Override
    public final void onDestroy() {
        if (this.notificationManager != null) {
            this.notificationManager.cancel(7647364);
        }
        // Passing true also removes the foreground notification.
        stopForeground(true);
        running = false;
        super.onDestroy();
        // Sent after teardown as an explicit broadcast addressed to BubblesReceiver.
        sendBroadcast(new Intent(this, BubblesReceiver.class));
    }

    public final void showPopup(final PopupData popup, String type, List<Integer> drawables, int index, float scale, int width) {
        // Callers may be on any thread; the runnable that creates the bubble view always runs on
        // the main thread.
        new Handler(Looper.getMainLooper()).post(new BubblesRunnable(this, popup, scale, type, drawables, index, width));
    }

    public final void dismissLayout(BubbleLayout bubbleLayout) {
        // Removal is posted rather than done in place, so callers iterating layouts, such as
        // dismissLayouts, do not change the list during their loop.
        new Handler(Looper.getMainLooper()).post(new CallbackRunnable(this, 8, bubbleLayout));
    }

    /** Dismisses every bubble of the given type that is shown. */
    public final void dismissLayouts(String type) {
        // type must be non-null, since type.equals would throw; bubbles whose bubbleType is null
        // never match.
        for (BubbleLayout bubbleLayout : layouts) if (type.equals(bubbleLayout.bubbleType)) dismissLayout(bubbleLayout);
    }
}
