package callbacks;

import android.os.Handler;
import android.os.Looper;

import com.dalvilio.core.bubbles.BubbleLayout;

/**
 * Settles a bubble's window at its layout params; BubbleLayout cancels it on handler at each press.
 */
public final class SwipeSettleRunnable implements Runnable {
    /**
     * Kept only to reach the window manager and current params when this runs.
     */
    public final BubbleLayout bubble;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public SwipeSettleRunnable(BubbleLayout bubble) {
        this.bubble = bubble;
    }

    @Override
    public final void run() {
        // Applies whatever the params hold when this runs, not when it was posted.
        bubble.getWindowManager().updateViewLayout(bubble, bubble.getViewParams());
    }
}
