/*
 * Listener that drives a transition set's lifecycle from its children's start and end events, with
 * the constructor choosing the mode.
 */
package app.transition;

// mode 0: runs the next transition when one ends; mode 1: tracks the running children of a set
public final class TransitionSetListener extends TransitionListenerAdapter {
    public TransitionSetListener() {
        super();
        this.mode = 1;
    }

    /**
     * The no-argument constructor leaves this null, so it must be assigned before any event
     * reaches the listener, or the mode 1 callbacks fail on it.
     */
    public Transition transitionSet;
    public final int mode;
    public TransitionSetListener(Transition transition) {
        super();
        this.mode = 0;
        this.transitionSet = transition;
    }

    @Override 
    public final void onTransitionEnd(Transition transition) {
        switch (this.mode) {
            case 0:
                // Each listener fires once: after starting the next transition's animators, it
                // removes itself from the transition that ended.
                this.transitionSet.runAnimators();
                transition.removeListener(this);
                return;
            default:
                final TransitionSet transitionSet = (TransitionSet) this.transitionSet;
                --transitionSet.activeCount;
                // Example: with activeCount at 3, the third end brings it to 0, which clears
                // started and calls endAll once.
                if (transitionSet.activeCount == 0) {
                    transitionSet.started = false;
                    transitionSet.endAll();
                }
                transition.removeListener(this);
                return;
        }
    }

    @Override 
    public void onTransitionStart(Transition transition) {
        switch (this.mode) {
            case 1: {
                final TransitionSet transitionSet = (TransitionSet) this.transitionSet;
                // Only the first child start calls startAll, because later starts find started
                // already true.
                if (!transitionSet.started) {
                    transitionSet.startAll();
                    transitionSet.started = true;
                }
                return;
            }
            default: {
                return;
            }
        }
    }
}
