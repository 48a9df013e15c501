package app.work;

import android.view.Choreographer;

import com.dalvilio.core.bubbles.BubbleLayout;
import com.dalvilio.core.services.BubblesService;

import java.util.Timer;

/**
 * kind 8 removes a bubble from the service's window and its layouts, and stops what fed it.
 */
public final class CallbackRunnable implements Runnable {
    public final BubblesService service;
    public final int kind;
    public final BubbleLayout bubble;

    public CallbackRunnable(BubblesService service, int kind, BubbleLayout bubble) {
        this.service = service;
        this.kind = kind;
        this.bubble = bubble;
    }

    @Override
    public final void run() {
        // The bubble's tag holds its timer, or the FPS bubble's frame callback.
        Object feeder = bubble.getTag();
        // Only a Timer or frame-callback tag is stopped; any other tag, or none, is left alone
        // while the view is still removed.
        if (feeder instanceof Timer) {
            ((Timer) feeder).cancel();
        } else if (feeder instanceof Choreographer.FrameCallback) {
            Choreographer.getInstance().removeFrameCallback((Choreographer.FrameCallback) feeder);
        }
        // removeView throws if the bubble is not attached, and the list removal below would then
        // not run.
        service.getWindowManager().removeView(bubble);
        service.layouts.remove(bubble);
    }
}
