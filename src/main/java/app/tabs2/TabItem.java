/*
 * Plain mutable record of one tab's content and position, linked to its TabLayout and TabItemView.
 */
package app.tabs2;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class TabItem {
    public View customView;
    public int position;
    public CharSequence text;
    public String tag;
    public TabLayout parent;

    public TabItemView extra;
}
