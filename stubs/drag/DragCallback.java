// Stand-in for the library classes androidx.customview.widget.ViewDragHelper.Callback and material's HideViewOnScrollDelegate.
package drag;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.customview.widget.ViewDragHelper;

public abstract class DragCallback extends ViewDragHelper.Callback {
    /**
     * Always 0 here; Material's delegate gives the child's measured size plus its margin.
     */
    public int getSizeWithMargins(View child, ViewGroup.MarginLayoutParams layoutParams) {
        return 0;
    }

    public int getDragEdge() {
        return 0;
    }

    /**
     * Sets no translation here; Material's delegate animates the child's translation to the
     * offset.
     */
    public ViewPropertyAnimator animateOffset(View child, int offset) {
        return child.animate();
    }

    public boolean canCapture(View child, int pointerId) {
        return false;
    }

    public void onCaptured(View child, int activePointerId) {
    }

    public void onStateChange(int state) {
    }

    public void onMoved(View child, int left, int top) {
    }

    public void onRelease(View child, float xvel, float yvel) {
    }

    public int clampHorizontal(View child, int left) {
        return 0;
    }

    public int clampVertical(View child, int top) {
        return 0;
    }

    public int getDragRange(View child) {
        return 0;
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        return canCapture(child, pointerId);
    }

    @Override
    public void onViewCaptured(View child, int activePointerId) {
        onCaptured(child, activePointerId);
    }

    @Override
    public void onViewDragStateChanged(int state) {
        onStateChange(state);
    }

    @Override
    public void onViewPositionChanged(View child, int left, int top, int dx, int dy) {
        onMoved(child, left, top);
    }

    @Override
    public void onViewReleased(View child, float xvel, float yvel) {
        onRelease(child, xvel, yvel);
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        return clampHorizontal(child, left);
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        return clampVertical(child, top);
    }

    @Override
    public int getViewHorizontalDragRange(View child) {
        return getDragRange(child);
    }
}
