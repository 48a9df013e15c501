/*
 * Measures and lays out a CoordinatorLayout child below a header AppBarLayout, found through
 * parent.j and AppBarLayout.ScrollingViewBehavior.v. At measure time the child is given the
 * header's total scroll range on top of the parent's height, so it can still fill the view once
 * the header has scrolled away. At layout time it is placed at the header's bottom by gravity,
 * then moved up by getOverlapOffset, and the gap left by gravity is saved in anchorOffset.
 * overlayTop must be set before layout runs, and childRect and anchorRect are reused on every
 * pass.
 */
package elbevik;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.math.MathUtils;

import coordinator.CoordinatorLayout;

import appbar.AppBarLayout;
import com.google.android.material.search.SearchBar;

import coordinator.ChildLayoutParams;
import coordinator.ScrollBehavior;
import insets.WindowInsetsWrapper;

public abstract class ContentScrollBehavior extends OffsetBehavior {
    public int overlayTop;
    public int anchorOffset = 0;
    public final Rect childRect = new Rect();
    public final Rect anchorRect = new Rect();

    public ContentScrollBehavior() {
    }

    public ContentScrollBehavior(int value) {
        super(0);
    }

    @Override
    public final boolean onMeasureChild(CoordinatorLayout parent, View child, int widthMeasureSpec, int widthUsed, int heightMeasureSpec) {
        int childHeight = child.getLayoutParams().height;
        // Only MATCH_PARENT and WRAP_CONTENT heights are measured here; returning false leaves fixed
        // heights to default measuring.
        if (childHeight != ViewGroup.LayoutParams.MATCH_PARENT && childHeight != ViewGroup.LayoutParams.WRAP_CONTENT) {
            return false;
        }
        // Without a header there is nothing to size against, so default measuring runs instead.
        AppBarLayout appBarLayout = AppBarLayout.ScrollingViewBehavior.v(parent.j(child));
        if (appBarLayout == null) {
            return false;
        }
        int size = View.MeasureSpec.getSize(heightMeasureSpec);
        // A positive size is widened by the top and bottom insets when the header fits system
        // windows; a zero size falls back to the parent's current height.
        if (size > 0) {
            if (appBarLayout.getFitsSystemWindows()) {
                WindowInsetsWrapper lastWindowInsets = parent.getLastWindowInsets();
                if (lastWindowInsets != null) {
                    size += lastWindowInsets.getBottomInset() + lastWindowInsets.getTopInset();
                }
            }
        } else {
            size = parent.getHeight();
        }
        // Example: size 800, scroll range 300 and header height 200 give 1100, then 900 after the
        // header height is subtracted below.
        int totalScrollRange = appBarLayout.getTotalScrollRange() + size;
        int measuredHeight = appBarLayout.getMeasuredHeight();
        // A SearchBar scrolling behavior keeps the full 1100 and instead moves the child up by the
        // header height; other behaviors clear the translation and subtract that height.
        if ((Object) this instanceof SearchBar.ScrollingViewBehavior) {
            child.setTranslationY(-measuredHeight);
        } else {
            child.setTranslationY(0.0f);
            totalScrollRange -= measuredHeight;
        }
        // MATCH_PARENT gets an EXACTLY spec of that height and WRAP_CONTENT an AT_MOST cap.
        parent.r(child, widthMeasureSpec, widthUsed, View.MeasureSpec.makeMeasureSpec(totalScrollRange, childHeight == ViewGroup.LayoutParams.MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST));
        return true;
    }

    @Override
    public final void onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        View header = AppBarLayout.ScrollingViewBehavior.v(parent.j(child));
        if (header != null) {
            ChildLayoutParams lp = (ChildLayoutParams) child.getLayoutParams();
            int left = parent.getPaddingLeft() + lp.leftMargin;
            int top = header.getBottom() + lp.topMargin;
            int right = (parent.getWidth() - parent.getPaddingRight()) - lp.rightMargin;
            // The available box begins at the header's bottom and is one parent height tall, less
            // padding and margins.
            int bottom = ((header.getBottom() + parent.getHeight()) - parent.getPaddingBottom()) - lp.bottomMargin;
            Rect rect = this.childRect;
            rect.set(left, top, right, bottom);
            WindowInsetsWrapper lastWindowInsets = parent.getLastWindowInsets();
            // Horizontal insets are removed only when the parent fits system windows and the child
            // does not handle them itself.
            if (lastWindowInsets != null && parent.getFitsSystemWindows() && !child.getFitsSystemWindows()) {
                rect.left += lastWindowInsets.getLeftInset();
                rect.right -= lastWindowInsets.getRightInset();
            }
            int gravity = lp.gravity;
            if (gravity == 0) {
                // 8388659 equals Gravity.TOP | Gravity.START, used when no gravity is set.
                gravity = 8388659;
            }
            int measuredWidth = child.getMeasuredWidth();
            int measuredHeight = child.getMeasuredHeight();
            Rect rect2 = this.anchorRect;
            // Gravity.apply places the measured size inside childRect, following layoutDirection
            // for start and end, and writes the result into anchorRect.
            Gravity.apply(gravity, measuredWidth, measuredHeight, rect, rect2, layoutDirection);
            int overlap = getOverlapOffset(header);
            // Both edges shift by the same overlap, so the child moves up over the header without
            // changing size.
            child.layout(rect2.left, rect2.top - overlap, rect2.right, rect2.bottom - overlap);
            // With top gravity this equals lp.topMargin, because the box top is the header bottom
            // plus that margin.
            this.anchorOffset = rect2.top - header.getBottom();
            return;
        }
        // Without a header the child goes to parent.q, and anchorOffset drops back to 0 so no old
        // gap carries over.
        parent.q(child, layoutDirection);
        this.anchorOffset = 0;
    }

    /**
     * Returns a value from 0 to overlayTop. It is 0 when overlayTop is 0 or the header is not an
     * AppBarLayout.
     */
    public final int getOverlapOffset(View header) {
        if (this.overlayTop == 0) {
            return 0;
        }
        boolean isAppBar = header instanceof AppBarLayout;
        float fraction = 0.0F;
        if (isAppBar) {
            AppBarLayout appBarLayout = (AppBarLayout) header;
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            int downNestedPreScrollRange = appBarLayout.getDownNestedPreScrollRange();
            ScrollBehavior behavior = ((ChildLayoutParams) appBarLayout.getLayoutParams()).behavior;
            int offset;
            if (behavior instanceof AppBarLayout.BaseBehavior) {
                // Any behavior other than BaseBehavior counts as offset 0, which gives fraction 1
                // and the full overlayTop whenever the condition below holds and the range is
                // nonzero.
                offset = ((AppBarLayout.BaseBehavior) behavior).u();
            } else {
                offset = 0;
            }
            // Example: total 300, pre-scroll 100 and offset -100 give range 200 and fraction -0.5
            // + 1 = 0.5. With overlayTop 40 that gives an overlap of 20.
            if (downNestedPreScrollRange == 0 || totalScrollRange + offset > downNestedPreScrollRange) {
                int range = totalScrollRange - downNestedPreScrollRange;
                if (range != 0) {
                    fraction = (float) offset / range + 1.0F;
                }
            }
        }
        int overlap = this.overlayTop;
        // Clamping keeps out-of-range fractions from giving more than overlayTop or less than 0.
        return MathUtils.clamp((int) (fraction * overlap), 0, overlap);
    }
}
