// Stand-in for the library class androidx.transition.Transition.
package app.transition;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class Transition implements Cloneable {
    public ArrayList<TransitionListenerAdapter> listeners = new ArrayList<>();
    public boolean paused;

    /**
     * Unlike androidx, pausing only sets the flag: no running animator is paused and no listener
     * hears onTransitionPause.
     */
    public void pause(View sceneRoot) {
        paused = true;
    }

    /** Captures the start (or end) values under the scene root; this stand-in captures none. */
    public void runTransition(ViewGroup sceneRoot, boolean start) {
    }

    /**
     * Unlike androidx, which starts the transition, runs its animators and then ends it, no
     * animator runs here, and listeners hear only onTransitionStart, never onTransitionEnd.
     */
    public void runAnimators() {
        for (TransitionListenerAdapter listener : new ArrayList<>(listeners)) {
            listener.onTransitionStart(this);
        }
    }

    public void removeListener(TransitionListenerAdapter listener) {
        listeners.remove(listener);
    }

    @Override
    public Transition clone() {
        try {
            Transition clone = (Transition) super.clone();
            clone.listeners = new ArrayList<>(listeners);
            return clone;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
