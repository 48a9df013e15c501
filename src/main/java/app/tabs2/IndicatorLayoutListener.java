/*
 * Layout-change listener that asks its TabItemView to refresh for one watched view whenever a
 * layout pass fires while that view is visible; the bounds passed to the callback are not used.
 */
package app.tabs2;

import android.view.View;

public final class IndicatorLayoutListener implements View.OnLayoutChangeListener {
    public final View view;
    public final TabItemView parent;

    public IndicatorLayoutListener(TabItemView parent, View view) {
        this.parent = parent;
        this.view = view;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Hidden or gone views trigger no refresh.
        if (this.view.getVisibility() == View.VISIBLE) {
            parent.refreshForView(this.view);
        }

    }
}
