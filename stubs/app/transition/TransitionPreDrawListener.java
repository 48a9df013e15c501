// Stand-in for the library class androidx.transition.TransitionManager.MultiListener.
package app.transition;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public class TransitionPreDrawListener implements View.OnAttachStateChangeListener, ViewTreeObserver.OnPreDrawListener {
    public Transition transition;
    public ViewGroup sceneRoot;

    private void removeListeners() {
        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);
    }

    /**
     * Unlike androidx, which returns early when the scene root was no longer pending and tracks
     * the transition as running, this always runs the transition on each pre-draw it receives.
     */
    @Override
    public boolean onPreDraw() {
        removeListeners();
        TransitionManager.pendingScenes.remove(sceneRoot);
        transition.runTransition(sceneRoot, false);
        transition.runAnimators();
        return true;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    /**
     * Unlike androidx, detaching does not resume other transitions running on the scene root or
     * clear this transition's captured values.
     */
    @Override
    public void onViewDetachedFromWindow(View v) {
        removeListeners();
        TransitionManager.pendingScenes.remove(sceneRoot);
    }
}
