/*
 * Runs one of three startup jobs chosen by kind: wiring and restoring the four bubble switches,
 * counting launches for the rate prompt, or showing that prompt. Once enough launches have been
 * counted, check posts a new kind 2 task to a Handler, so the prompt appears 250 ms after the
 * counting run.
 */
package app.ui3;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Handler;
import android.view.Display;
import android.view.WindowManager;

import com.dalvilio.core.MainActivity;
import com.dalvilio.core.services.BubblesService;

import overlay.BubblesManager;

public final class StartupTask implements Runnable {

    public final int kind;
    public final MainActivity activity;

    public StartupTask(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                initBubbles();
                break;
            case 1:
                check();
                break;
            default:
                callRateMe();
                break;
        }
    }

    /**
     * Delay before the scheduled rate prompt runs.
     */
    private static final int INTERVAL_MILLIS = 250;
    /**
     * Launch count at which the rate prompt starts being scheduled.
     */
    private static final int LAUNCH_WAVE = 3;

    private void initBubbles() {
        WindowManager wm = (WindowManager) activity.context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Display width and height in pixels are handed to each switch listener, which multiplies
        // the saved position factors by them.
        int width = size.x;
        int height = size.y;

        // Kinds 0 to 3 map to nick, crosshair, ram and temp in SwitchToggleListener; the listeners
        // are set before the saved states are applied below, so any change event that setChecked
        // raises already reaches them.
        activity.binding.nickSwitch.setOnCheckedChangeListener(new SwitchToggleListener(activity, width, height, 0));
        activity.binding.crosshairSwitch.setOnCheckedChangeListener(new SwitchToggleListener(activity, width, height, 1));
        activity.binding.ramSwitch.setOnCheckedChangeListener(new SwitchToggleListener(activity, width, height, 2));
        activity.binding.tempSwitch.setOnCheckedChangeListener(new SwitchToggleListener(activity, width, height, 3));

        // stop a running bubbles service
        BubblesManager bubblesManager = activity.bubblesManager;
        if (bubblesManager != null) {
            BubblesService service = bubblesManager.service;
            if (service != null) {
                // Calls onDestroy directly on the service object held by the manager; a null
                // manager or service is skipped.
                service.onDestroy();
            }
        }

        // restore saved switch states
        activity.binding.crosshairSwitch.setChecked(activity.crosshairEnabled);
        activity.binding.tempSwitch.setChecked(activity.tempEnabled);
        activity.binding.ramSwitch.setChecked(activity.ramEnabled);
        activity.binding.nickSwitch.setChecked(activity.nickEnabled);
    }

    private void check() {
        SharedPreferences prefs = activity.context.getSharedPreferences("apprater", Context.MODE_PRIVATE);
        if (!prefs.getBoolean("dontshowagain", false)) {
            SharedPreferences.Editor editor = prefs.edit();
            long launch_count = prefs.getLong("launch_count", 0) + 1;
            editor.putLong("launch_count", launch_count);
            editor.apply();
            // Every launch from the third on schedules the prompt: counts 1 and 2 do nothing, and
            // 3, 4 and later each post it, until dontshowagain is set or the count is reset to 0.
            if (launch_count >= LAUNCH_WAVE) {
                // The no-argument Handler binds to the current thread's Looper, so check must run
                // on a thread that has one.
                new Handler().postDelayed(new StartupTask(activity, 2), INTERVAL_MILLIS);
            }
        }
    }

    private void callRateMe() {
        activity.rateNow(activity.binding.getRoot());
    }
}
