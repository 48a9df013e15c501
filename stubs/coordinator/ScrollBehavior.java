// Stand-in for the library class androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior.
package coordinator;

import android.view.MotionEvent;
import android.view.View;

public abstract class ScrollBehavior {
    public boolean onMeasureChild(CoordinatorLayout parent, View child, int widthMeasureSpec, int widthUsed, int heightMeasureSpec) {
        return false;
    }

    /**
     * Lays the child out itself, whereas the library's method just returns false.
     */
    public void onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        parent.q(child, layoutDirection);
    }

    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        return false;
    }

    public boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        return false;
    }
}
