package app.tabs;

import c1.z_2;

import java.util.List;

import p0.q1;

import s0.c1_2;
import s0.w0_2;

/**
 * Draws one tab per item and marks the later ones as locked.
 */
public final class TabIndicatorRow implements q9.e_2 {
    public final w0_2 tabsState;
    public final boolean scrollable;
    public final z_2 enabledTabs;
    public final c1_2 scrollState;

    public TabIndicatorRow(w0_2 tabsState, boolean scrollable, z_2 enabledTabs, c1_2 scrollState) {
        this.tabsState = tabsState;
        this.scrollable = scrollable;
        this.enabledTabs = enabledTabs;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        s0.r_2 composer = (s0.r_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.z()) {
            composer.Q();
        } else {
            boolean scrollableVal = this.scrollable;
            z_2 enabledTabsVal = this.enabledTabs;
            c1_2 scrollStateVal = this.scrollState;
            List<TabItem> tabs = (List) this.tabsState.getValue();
            int idx = 0;
            for (TabItem tab : tabs) {
                int next = idx + 1;
                // Guards against index overflow. idx can become negative only after
                // Integer.MAX_VALUE items.
                if (idx < 0) {
                    d9.n_2.T();
                    throw null;
                }
                TabItem tabItem = tab;
                // tabs from the third on stay locked unless marked enabled
                boolean locked;
                if (!scrollableVal && idx >= 2) {
                    Boolean enabled = (Boolean) enabledTabsVal.get(Integer.valueOf(idx));
                    // A missing entry counts as locked. In scrollable mode no tab is ever locked.
                    locked = enabled == null || !enabled.booleanValue();
                } else {
                    locked = false;
                }
                int index = idx;
                // Selection comes from the scroll state, not from a stored index.
                boolean isSelected = scrollStateVal.g() == index;
                composer.V(-1633490746);
                boolean indexChanged = composer.d(index);
                Object remembered = composer.K();
                if (indexChanged || remembered == s0.n_2.a) {
                    remembered = new ScrollToItemAction(index, scrollStateVal);
                    composer.f0(remembered);
                }
                q9.a_2 onClick = (q9.a_2) remembered;
                composer.p(false);
                q1.b(isSelected, onClick, null, false, a1.k_2.d(-2113820086, new TabItemLabel(locked, tabItem), composer), 0L, 0L, composer, 24576);
                idx = next;
            }
        }
        return c9.n_2.a;
    }
}
