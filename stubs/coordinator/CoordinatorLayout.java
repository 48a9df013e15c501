// Stand-in for the library class androidx.coordinatorlayout.widget.CoordinatorLayout under its short member names.
package coordinator;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayList;
import java.util.List;

import insets.WindowInsetsWrapper;

public class CoordinatorLayout extends android.view.ViewGroup {
    public WindowInsetsWrapper lastInsets;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public final WindowInsetsWrapper getLastWindowInsets() {
        return lastInsets;
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        lastInsets = new WindowInsetsWrapper(WindowInsetsCompat.toWindowInsetsCompat(insets, this));
        return super.onApplyWindowInsets(insets);
    }

    /** The views the child depends on: here every other child. */
    public List<View> j(View child) {
        List<View> dependencies = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != child) {
                dependencies.add(getChildAt(i));
            }
        }
        return dependencies;
    }

    /** Measures a child. */
    public void r(View child, int widthMeasureSpec, int widthUsed, int heightMeasureSpec) {
        measureChildWithMargins(child, widthMeasureSpec, widthUsed, heightMeasureSpec, 0);
    }

    /** Lays a child out at the top start of the padded area. */
    public void q(View child, int layoutDirection) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
    }

    /** Whether the point lies inside the child's bounds. */
    public boolean o(View child, int x, int y) {
        Rect rect = new Rect();
        child.getHitRect(rect);
        return rect.contains(x, y);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            // No Behavior is asked here, unlike the library's CoordinatorLayout, which lets a
            // child's Behavior lay it out first.
            q(getChildAt(i), getLayoutDirection());
        }
    }
}
