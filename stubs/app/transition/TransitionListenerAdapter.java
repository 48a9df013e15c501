// Stand-in for the library class androidx.transition.TransitionListenerAdapter.
package app.transition;

public class TransitionListenerAdapter {
    public void onTransitionStart(Transition transition) {
    }

    public void onTransitionEnd(Transition transition) {
    }
}
