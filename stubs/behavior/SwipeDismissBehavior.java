// Stand-in for the library class com.google.android.material.behavior.SwipeDismissBehavior under its short member names.
package behavior;

import android.view.View;

import drag.DragHelper;

public class SwipeDismissBehavior<V extends View> extends com.google.android.material.behavior.SwipeDismissBehavior<V> {
    public DragHelper a;
    /** Requesting that parents don't intercept touches. */
    public boolean c;
    /** Swipe direction. */
    public int d = SWIPE_DIRECTION_ANY;
    /** Alpha start and end swipe distances, as fractions of the width. */
    public float e = 0f;
    public float f = 0.5f;

    public boolean s(View view) {
        return canSwipeDismissView(view);
    }
}
