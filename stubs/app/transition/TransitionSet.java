// Stand-in for the library class androidx.transition.TransitionSet.
package app.transition;

import java.util.ArrayList;

public class TransitionSet extends Transition {
    public ArrayList<Transition> transitions = new ArrayList<>();
    public boolean started;
    public int changeFlags;
    public boolean playTogether = true;
    public int activeCount;

    /**
     * Unlike androidx, adding only appends the child: it gets no parent link and none of the set's
     * duration, interpolator or other settings.
     */
    public void addTransition(Transition transition) {
        transitions.add(transition);
    }

    public void startAll() {
        for (TransitionListenerAdapter listener : new ArrayList<>(listeners)) {
            listener.onTransitionStart(this);
        }
    }

    public void endAll() {
        for (TransitionListenerAdapter listener : new ArrayList<>(listeners)) {
            listener.onTransitionEnd(this);
        }
    }
}
