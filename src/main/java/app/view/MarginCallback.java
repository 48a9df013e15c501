/*
 * Drag callback whose size, drag edge and offset animation all depend on one edge code. Code 0
 * moves the view vertically, while 1 and any other value move it horizontally in opposite
 * directions.
 */
package app.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import drag.DragCallback;

public final class MarginCallback extends DragCallback {
public final int edge;
    public MarginCallback(int edge)
    {
    this.edge = edge;
	}

	@Override
	public final int getSizeWithMargins(View child,
										   ViewGroup.MarginLayoutParams layoutParams) {
		switch (edge) {
			case 0:
			return child.getMeasuredHeight() + layoutParams.bottomMargin;

			case 1:
			// Edge 1 measures width plus the left margin and animates with a negated offset, so a
			// positive offset moves the view left.
			return child.getMeasuredWidth() + layoutParams.leftMargin;

			default:
			return child.getMeasuredWidth() + layoutParams.rightMargin;
		}
	}

	@Override
	public final int getDragEdge() {
		switch (edge) {
			case 0:
			return 1;

			case 1:
			return 2;

			default:
			return 0;
		}
	}

	@Override
	public final ViewPropertyAnimator animateOffset(View child,
													   int offset) {
		switch (edge) {
			case 0:
			return child.animate().translationY(offset);

			case 1:
			return child.animate().translationX(-offset);

			default:
			return child.animate().translationX(offset);
		}
	}
}
