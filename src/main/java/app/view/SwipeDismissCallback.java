/*
 * Lets a view be swiped sideways to dismiss it, using settings held by the owning behavior.
 * Capture records the pointer and start position, moves fade the view with distance, and release
 * picks a target either back at the start or one width away, then posts a settle runnable.
 * Vertical movement is locked.
 */
package app.view;

import swipe.SwipeSettleRunnable;

import android.view.View;
import android.view.ViewParent;

import behavior.SwipeDismissBehavior;

import drag.DragCallback;

public final class SwipeDismissCallback extends DragCallback {
    public final SwipeDismissBehavior dismissBehavior;
    public int initialLeft;
	public int activePointer;
    public SwipeDismissCallback(SwipeDismissBehavior behavior) {
    dismissBehavior = behavior;
	// -1 means no pointer is active, so any pointer may capture.
	activePointer = -1;
	}

	@Override
	public final int getDragRange(View child) {
		return child.getWidth();
	}

	@Override
	public final void onCaptured(View child, int activePointerId) {
		activePointer = activePointerId;
		initialLeft = child.getLeft();
		ViewParent viewParent = child.getParent();
		if (viewParent != null) {
		SwipeDismissBehavior behavior = dismissBehavior;
			behavior.c = true;
			viewParent.requestDisallowInterceptTouchEvent(true);
			behavior.c = false;
		}
	}

	@Override
	public final void onStateChange(int state) {}

	@Override
	public final void onMoved(View child, int left,
							  int top) {
		// Alpha stays 1 up to e times the width and reaches 0 at f times the width; with e 0.1, f
		// 0.6 and width 200, a 70 px move gives 1 - (70-20)/100 = 0.5.
		float startAlphaSwipeDistance = SwipeDismissCallback
				.this.dismissBehavior.e * child.getWidth();
		float endAlphaSwipeDistance = (float)child
				.getWidth() * SwipeDismissCallback.this.dismissBehavior.f;
		float distance = Math.abs(left - SwipeDismissCallback.this.initialLeft);
		if (distance <= startAlphaSwipeDistance) {
			child.setAlpha(1F);
		} else if (distance >= endAlphaSwipeDistance) {
			child.setAlpha(0F);
		} else {
			float fraction = (distance
					- startAlphaSwipeDistance)
					/ (endAlphaSwipeDistance - startAlphaSwipeDistance);
			child.setAlpha(Math
					.min(Math.max(0F, 1F - fraction), 1F));
		}
	}

	@Override
	public final void onRelease(View child, float xvel,
								float yvel) {
		int targetLeft;
		boolean isRTL;
		activePointer = -1;
		int childWidth = child.getWidth();
		boolean dismiss = false;
		boolean shouldDismiss = false;
		// Dismiss on a fling in an allowed direction, or after dragging past half the width
		if (xvel != 0F) {
			isRTL = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
			int direction = SwipeDismissCallback.this.dismissBehavior.d;
			// Direction 2 accepts any fling, 0 only one toward the end side and 1 only one toward
			// the start side, mirrored in right-to-left layouts.
			if (direction == 2) {
				shouldDismiss = true;
			} else if (direction == 0) {
				if (isRTL) {
					if (xvel < 0F) {
						shouldDismiss = true;
					}
				} else if (xvel > 0F) {
					shouldDismiss = true;
				}
			} else if (direction == 1) {
				if (isRTL) {
					if (xvel > 0F) {
						shouldDismiss = true;
					}
				} else if (xvel < 0F) {
					shouldDismiss = true;
				}
			}
		} else {
			int offset = child
					.getLeft() - SwipeDismissCallback.this.initialLeft;
			int offsetThreshold = Math
					.round(child.getWidth() * 0.5F);
			// Without a fling, a drag of at least half the width, such as 100 px on a 200 px view,
			// dismisses.
			if (Math.abs(offset) < offsetThreshold) {
				shouldDismiss = false;
			} else {
				shouldDismiss = true;
			}
		}
		if (shouldDismiss) {
			// A leftward fling slides the view out to the left; otherwise the side follows where
			// the view now sits.
			if (xvel < 0F) {
			targetLeft = initialLeft - childWidth;
		} else if (child.getLeft() >= initialLeft) {
			targetLeft = initialLeft + childWidth;
		} else {
			targetLeft = initialLeft - childWidth;
		}
		dismiss = true;
		} else {
			targetLeft = initialLeft;
		}
		// The settle runnable is posted only when o returns true for the target position.
		if (SwipeDismissCallback.this.dismissBehavior.a
				.o(targetLeft, child.getTop())) {
			child.postOnAnimation(new SwipeSettleRunnable(
					SwipeDismissCallback.this.dismissBehavior, child,
					dismiss));
		}
	}

	@Override
	public final int clampHorizontal(View child, int left) {
		int min;
		int max;
		boolean isRtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
		int direction = dismissBehavior.d;
		// Direction 0 allows movement only toward the end side, 1 only toward the start side, and
		// any other value both, each up to one width.
		if (direction == 0) {
			if (isRtl) {
				min = initialLeft - child.getWidth();
				max = initialLeft;
			} else {
				min = initialLeft;
				max = initialLeft + child.getWidth();
			}
		} else if (direction == 1) {
			if (isRtl) {
				min = initialLeft;
				max = initialLeft + child.getWidth();
			} else {
				min = initialLeft - child.getWidth();
				max = initialLeft;
			}
		} else {
			min = initialLeft - child.getWidth();
			max = initialLeft + child.getWidth();
		}
		return Math.min(Math.max(min, left), max);
	}

	@Override
	public final int clampVertical(View child, int top) {
		// Returning the current top keeps the view from moving vertically.
		return child.getTop();
	}

	@Override
	public final boolean canCapture(View child, int pointerId) {
		int i = activePointer;
		// Capture is refused while another pointer holds the view; otherwise it depends on s.
		return (i == -1 || i == pointerId) && dismissBehavior.s(child);
	}
}
