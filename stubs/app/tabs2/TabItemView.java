// Stand-in for the library class com.google.android.material.tabs.TabLayout.TabView.
package app.tabs2;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class TabItemView extends LinearLayout {
    public TabItemView(Context context) {
        super(context);
    }

    /** Redraws this tab for a change in the given child view. */
    public void refreshForView(View view) {
        invalidate();
    }
}
