/*
 * Lets the user drag and fling a header AppBarLayout directly inside a CoordinatorLayout.
 * onInterceptTouchEvent decides on ACTION_DOWN whether a drag may start. It then claims the
 * gesture once vertical movement passes touch slop. onTouchEvent moves the header by each vertical
 * delta through setTopBottomOffset, and on ACTION_UP flings it with an OverScroller that a posted
 * b0 runnable drives. The two methods share isDragging, activePointerId, lastTouchY and
 * velocityTracker, and subclasses must be AppBarLayout.BaseBehavior attached to an AppBarLayout,
 * since both methods cast to those types.
 */
package elbevik;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import coordinator.CoordinatorLayout;

import com.google.android.gms.common.api.internal.b0;
import appbar.AppBarLayout;

import java.lang.ref.Reference;

public abstract class HeaderScrollBehavior extends OffsetBehavior {
    /**
     * Holds -1 when no pointer is tracked; it is cleared on down, up and cancel.
     */
    public int activePointerId;
    public b0 flingRunnable;
    public boolean isDragging;
    public int lastTouchY;
    public OverScroller scroller;
    /**
     * Stays -1 until the first intercept, which loads it from ViewConfiguration using the parent's
     * Context.
     */
    public int touchSlop = -1;
    public VelocityTracker velocityTracker;

    public abstract int getTopBottomOffset();

    public abstract int setTopBottomOffset(CoordinatorLayout coordinatorLayout, View view, int newOffset, int minOffset, int maxOffset);

    public HeaderScrollBehavior() {
    }

    public HeaderScrollBehavior(int value) {
        super(value);
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        if (touchSlop < 0) {
            touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }
        // While dragging, the gesture is taken once the pointer moves
        // more than touchSlop vertically.
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && isDragging) {
            int pointerId = activePointerId;
            // No pointer was captured on the down event, so the move cannot be measured.
            if (pointerId == -1) {
                return false;
            }
            int pointerIndex = ev.findPointerIndex(pointerId);
            if (pointerIndex == -1) {
                return false;
            }
            int y = (int) ev.getY(pointerIndex);
            // Example: slop 8, lastTouchY 100 and y 110 give 10 > 8, so the gesture is intercepted
            // and 110 becomes the new baseline.
            if (Math.abs(y - lastTouchY) > touchSlop) {
                lastTouchY = y;
                return true;
            }
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // The id is cleared first so that a rejected down leaves no stale pointer.
            activePointerId = -1;
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) this;
            AppBarLayout appBarLayout = (AppBarLayout) child;
            Reference scrollTargetRef = baseBehavior.n;
            boolean allowDragging;
            if (scrollTargetRef != null) {
                // dragging is only allowed while the scroll target is visible and scrolled to its top
                View view = (View) scrollTargetRef.get();
                allowDragging = view != null && view.isShown() && !view.canScrollVertically(-1)
                        && parent.o(child, x, y);
            } else {
                allowDragging = parent.o(child, x, y);
            }
            isDragging = allowDragging;
            if (allowDragging) {
                lastTouchY = y;
                activePointerId = ev.getPointerId(0);
                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain();
                }
                OverScroller overScroller = scroller;
                // A down during a running fling stops the fling and is intercepted, so the touch
                // catches the moving header.
                if (overScroller != null && !overScroller.isFinished()) {
                    scroller.abortAnimation();
                    return true;
                }
            }
        }
        // Each event is recorded while a tracker exists, so the velocity read at ACTION_UP covers
        // the whole gesture.
        VelocityTracker tracker = velocityTracker;
        if (tracker != null) {
            tracker.addMovement(ev);
        }
        return false;
    }

    @Override
    public final boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        int actionMasked = ev.getActionMasked();
        boolean flung = false;
        boolean resetTouch = false;
        if (actionMasked == MotionEvent.ACTION_UP) {
            VelocityTracker tracker = velocityTracker;
            if (tracker != null) {
                tracker.addMovement(ev);
                // Units of 1000 make the velocity pixels per second.
                velocityTracker.computeCurrentVelocity(1000);
                float yVelocity = velocityTracker.getYVelocity(activePointerId);
                AppBarLayout appBarLayout = (AppBarLayout) child;
                // The fling is bounded between -totalScrollRange and 0 on the y axis.
                int minOffset = -appBarLayout.getTotalScrollRange();
                b0 runnable = flingRunnable;
                // A fling that is still posted is removed first, so two runnables never drive the
                // same scroller.
                if (runnable != null) {
                    child.removeCallbacks(runnable);
                    flingRunnable = null;
                }
                if (scroller == null) {
                    scroller = new OverScroller(child.getContext());
                }
                scroller.fling(0, getCurrentTopOffset(), 0, Math.round(yVelocity), 0, 0, minOffset, 0);
                // If the fling has distance to cover, b0 is posted for the next animation frame;
                // otherwise the BaseBehavior and AppBarLayout calls below run at once.
                if (scroller.computeScrollOffset()) {
                    flingRunnable = new b0(this, parent, child, 1);
                    child.postOnAnimation(flingRunnable);
                } else {
                    ((AppBarLayout.BaseBehavior) this).C(parent, appBarLayout);
                    if (appBarLayout.k) {
                        appBarLayout.e(appBarLayout.f(AppBarLayout.BaseBehavior.z(parent)));
                    }
                }
                // flung keeps this UP event reported as consumed even though the drag state is
                // reset below.
                flung = true;
            }
            resetTouch = true;
        } else if (actionMasked == MotionEvent.ACTION_MOVE) {
            int findPointerIndex = ev.findPointerIndex(activePointerId);
            if (findPointerIndex == -1) {
                return false;
            }
            int y = (int) ev.getY(findPointerIndex);
            // dy is positive when the finger moves up: last 200 and now 180 give dy 20, and the
            // offset drops by 20.
            int dy = lastTouchY - y;
            lastTouchY = y;
            AppBarLayout appBarLayout = (AppBarLayout) child;
            int scrollRange = -appBarLayout.getDownNestedScrollRange();
            // The lower bound is minus the down-nested scroll range plus the top inset, e.g. range
            // 300 and inset 24 give -276; the upper bound is 0.
            int minOffset = appBarLayout.getTopInset() + scrollRange;
            setTopBottomOffset(parent, child, getTopBottomOffset() - dy, minOffset, 0);
        } else if (actionMasked == MotionEvent.ACTION_CANCEL) {
            resetTouch = true;
        } else if (actionMasked == MotionEvent.ACTION_POINTER_UP) {
            // Whichever finger lifts, tracking moves to index 1 if index 0 lifted and to index 0
            // otherwise, and lastTouchY is rebased with rounding so the next move does not jump.
            int newPointerIndex = ev.getActionIndex() == 0 ? 1 : 0;
            activePointerId = ev.getPointerId(newPointerIndex);
            lastTouchY = (int) (ev.getY(newPointerIndex) + 0.5F);
        }
        if (resetTouch) {
            isDragging = false;
            activePointerId = -1;
            // The tracker goes back to its pool and is obtained again on the next down that allows
            // dragging.
            VelocityTracker tracker = velocityTracker;
            if (tracker != null) {
                tracker.recycle();
                velocityTracker = null;
            }
        }
        // After a reset the tracker is null, so this step is skipped for UP and CANCEL.
        VelocityTracker tracker = velocityTracker;
        if (tracker != null) {
            tracker.addMovement(ev);
        }
        // Returns true while a drag is active, or when this UP event started a fling.
        return isDragging || flung;
    }

    /**
     * The full int range is passed as the bounds, so nothing is clamped.
     */
    public final void setTopBottomOffset(CoordinatorLayout parent, View child, int newOffset) {
        setTopBottomOffset(parent, child, newOffset, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }
}
