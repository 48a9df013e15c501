/*
 * Whatever kind holds, running sets splashShown on the start screen, after which CallbackHolder
 * stops keeping the splash up.
 */
package callbacks;

import com.dalvilio.core.StartScreen;

/**
 * kind 9 ends the start screen's splash.
 */
public final class ActivityRunnable implements Runnable {
    public final int kind;
    public final StartScreen activity;

    public ActivityRunnable(int kind, StartScreen activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.splashShown = true;
    }
}
