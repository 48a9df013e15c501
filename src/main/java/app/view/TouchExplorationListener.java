/*
 * Responds to touch exploration being switched on by calling a method of one of two scroll-hiding
 * behaviors, picked by mode, when that behavior's j field equals 1.
 */
package app.view;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

import coordinator.ScrollBehavior;

public final class TouchExplorationListener
		implements AccessibilityManager.TouchExplorationStateChangeListener {
	public final View view;
	public final int mode;
	public final ScrollBehavior behavior;
	public TouchExplorationListener(ScrollBehavior behavior, View view, int mode) {
		this.mode = mode;
		this.behavior = behavior;
		this.view = view;
	}

	@Override
	public final void onTouchExplorationStateChanged(boolean isTouchExplorationEnabled) {
		switch (mode) {
			case 0:
			// Mode 0 casts to the bottom-view behavior and any other mode to the general one, so
			// the behavior passed in must match the mode or the cast fails.
			HideBottomViewOnScrollBehavior behavior = (HideBottomViewOnScrollBehavior) this.behavior;
			if (isTouchExplorationEnabled && behavior.j == 1) {
				behavior.s(view);
			}
			break;

			default:
			HideViewOnScrollBehavior behavior2 = (HideViewOnScrollBehavior) this.behavior;
			if (isTouchExplorationEnabled && behavior2.j == 1) {
				behavior2.t(view);
			}
		}
	}

}
