// Stand-in for the library class com.google.android.material.tabs.TabIndicatorInterpolator.
package app.indicator;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.tabs.TabLayout;


public class IndicatorInterpolator {
    /** The indicator's bounds under a tab view: the view's own bounds, empty for no view. */
    public static RectF indicatorBounds(TabLayout tabLayout, View tab) {
        if (tab == null) {
            return new RectF();
        }
        // Always the whole tab; the library uses content width unless full-width.
        return new RectF(tab.getLeft(), tab.getTop(), tab.getRight(), tab.getBottom());
    }

    /** Moves the indicator's edges linearly from the start tab to the end tab. */
    public void updateIndicator(TabLayout tabLayout, View startTitle, View endTitle, float fraction, Drawable indicator) {
        RectF start = indicatorBounds(tabLayout, startTitle);
        RectF end = indicatorBounds(tabLayout, endTitle);
        indicator.setBounds(AnimationUtils.lerp((int) start.left, (int) end.left, fraction), indicator.getBounds().top,
                AnimationUtils.lerp((int) start.right, (int) end.right, fraction), indicator.getBounds().bottom);
    }
}
