// Stand-in for the library class androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams.
package coordinator;

import android.view.ViewGroup;

/**
 * Carries only a behavior and a gravity, with no anchor or keyline.
 */
public class ChildLayoutParams extends ViewGroup.MarginLayoutParams {
    public ScrollBehavior behavior;
    public int gravity;

    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }
}
