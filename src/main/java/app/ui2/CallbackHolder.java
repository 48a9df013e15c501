package app.ui2;

import com.dalvilio.core.StartScreen;

import splash.ScreenCondition;

/**
 * Keeps the splash on screen until the start screen marks it shown.
 */
public final class CallbackHolder implements ScreenCondition {
    public final StartScreen activity;

    public CallbackHolder(StartScreen activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldKeepOnScreen() {
        // Returning true keeps the splash up, so it clears only once splashShown becomes true.
        return !activity.splashShown;
    }
}
