// Stand-in for the library class com.google.android.material.tabs.TabLayout's internal fields.
package tabs;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.drawable.Drawable;

import app.indicator.IndicatorInterpolator;

public class TabLayout extends com.google.android.material.tabs.TabLayout {
    /** Position the indicator sits on, -1 when none is recorded yet. */
    public int a_5 = -1;
    /** The selection indicator. */
    public Drawable o;
    /** Indicator gravity. */
    public int B;
    /** Tab gravity. */
    public int z;
    /** Tab mode. */
    public int C;
    public IndicatorInterpolator I;
    public TimeInterpolator J;

    public TabLayout(Context context) {
        super(context);
        // Copied once; changing them doesn't affect the library's tabs.
        o = getTabSelectedIndicator();
        B = getTabIndicatorGravity();
        z = getTabGravity();
        C = getTabMode();
    }

    /** Updates the tab views after a gravity or mode change. */
    public void i(boolean requestLayout) {
        if (requestLayout) {
            requestLayout();
        }
    }
}
