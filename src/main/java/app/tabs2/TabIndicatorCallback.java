/*
 * Marker interface narrowing Material's BaseOnTabSelectedListener to TabLayout.Tab, adding no
 * members of its own.
 */
package app.tabs2;

import com.google.android.material.tabs.TabLayout;

public interface TabIndicatorCallback extends TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
}
