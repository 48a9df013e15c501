/*
 * Starts delayed layout transitions on a FrameLayout scene root. beginDelayedTransition clones the
 * requested or default transition, pauses any transitions already running on that root and runs
 * the clone. It then registers a TransitionPreDrawListener for attach and pre-draw events. Running
 * transitions are kept in a per-thread map that getRunningTransitions holds only weakly.
 */
package app.transition;

import android.widget.FrameLayout;

import androidx.collection.ArrayMap;

import com.fpsmeter.crosshairfree.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class TransitionManager {
    public static final TransitionSet defaultTransition;
    public static final ThreadLocal runningTransitions;
    public static final ArrayList pendingScenes;

    static {
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.transitions = new ArrayList<>();
        transitionSet.started = false;
        transitionSet.changeFlags = 0;
        // playTogether is false, so the three parts of the default play one after another: a
        // VisibilityTransition with mode 2, then a fade, then a VisibilityTransition with mode 1.
        transitionSet.playTogether = false;
        transitionSet.addTransition(new VisibilityTransition(2));
        transitionSet.addTransition(new FadeTransition());
        transitionSet.addTransition(new VisibilityTransition(1));
        defaultTransition = transitionSet;
        runningTransitions = new ThreadLocal<>();
        pendingScenes = new ArrayList<>();
    }

    public static void beginDelayedTransition(final FrameLayout frameLayout, Transition transition) {
        // A root that is already pending or not yet laid out is ignored, so a second call on the
        // same root before it is handled starts nothing.
        if (!pendingScenes.contains(frameLayout) && frameLayout.isLaidOut()) {
            pendingScenes.add(frameLayout);
            if (transition == null) {
                transition = defaultTransition;
            }
            // Cloning keeps the shared default and the caller's transition from being changed by
            // this run.
            final Transition clone = transition.clone();
            ArrayList copyOf = (ArrayList) getRunningTransitions().get(frameLayout);
            if (copyOf != null && copyOf.size() > 0) {
                Iterator it = copyOf.iterator();
                while (it.hasNext()) {
                    ((Transition) it.next()).pause(frameLayout);
                }
            }
            clone.runTransition(frameLayout, true);
            // the current-scene tag is expected to be unset here
            if (frameLayout.getTag(R.id.transition_current_scene) != null) {
                throw new ClassCastException();
            }
            frameLayout.setTag(R.id.transition_current_scene, null);
            TransitionPreDrawListener transitionPreDrawListener = new TransitionPreDrawListener();
            transitionPreDrawListener.transition = clone;
            transitionPreDrawListener.sceneRoot = frameLayout;
            frameLayout.addOnAttachStateChangeListener(transitionPreDrawListener);
            frameLayout.getViewTreeObserver().addOnPreDrawListener(transitionPreDrawListener);
        }
    }

    public static ArrayMap getRunningTransitions() {
        ThreadLocal threadLocal = runningTransitions;
        WeakReference weakReference = (WeakReference) threadLocal.get();
        if (weakReference != null) {
            Object map = weakReference.get();
            if (map != null) {
                return (ArrayMap) map;
            }
        }
        // Once the weakly held map has been collected, a new empty map replaces it, so its entries
        // are lost if nothing else holds the map.
        ArrayMap transitionMap = new ArrayMap(0);
        threadLocal.set(new WeakReference<>(transitionMap));
        return transitionMap;
    }
}
