package app.tabs;

import app.ui.TabScreens;

import ba.w_2;

import java.util.List;

import l1.g0_2;

import s0.w0_2;

/**
 * Item content for one tab icon in a lazy list. The entries in tabs are icon resource ids, and
 * they are compared directly against selectedIndex.
 */
public final class TabRowContent implements q9.g_2 {
    public final List tabs;
    public final int selectedIndex;
    public final boolean scrollable;
    public final q9.c_2 onSelect;
    public final w_2 scope;
    public final w0_2 visible;
    public final ObservableFlag loading;
    public final w0_2 selectedTab;

    public TabRowContent(List tabs, int selectedIndex, boolean scrollable, q9.c_2 onSelect, w_2 scope, w0_2 visible, ObservableFlag loading, w0_2 selectedTab) {
        this.tabs = tabs;
        this.selectedIndex = selectedIndex;
        this.scrollable = scrollable;
        this.onSelect = onSelect;
        this.scope = scope;
        this.visible = visible;
        this.loading = loading;
        this.selectedTab = selectedTab;
    }

    @Override
    public final Object a(Object itemScopeArg, Object indexArg, Object composerArg, Object changedArg) {
        g0.l_2 itemScope = (g0.l_2) itemScopeArg;
        int index = ((Number) indexArg).intValue();
        s0.r_2 composer = (s0.r_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Fills in the changed bits for parameters the caller left undetermined: 4 or 2 for the
        // scope, and 32 or 16 for the index.
        if ((changed & 6) == 0) {
            changed |= composer.f(itemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.d(index) ? 32 : 16;
        }
        // The body is skipped only when the composer allows it and neither parameter is marked as
        // changed (the masks 147 and 146).
        if (!composer.N(changed & 1, (changed & 147) != 146)) {
            composer.Q();
            return c9.n_2.a;
        }
        int iconRes = ((Number) this.tabs.get(index)).intValue();
        composer.V(-538376683);
        boolean isSelected = iconRes == this.selectedIndex;
        long color = TabScreens.iconColor(iconRes);
        // In scrollable mode, every icon ignores its own color and uses a 60% tint instead.
        if (this.scrollable) {
            color = l1.p_2.b(0.6f, l1.p_2.c);
        }
        e1.n_2 base = androidx.compose.foundation.layout.a_2.b();
        boolean isVisible = ((Boolean) this.visible.getValue()).booleanValue();
        composer.V(-1224400529);
        // The visible and loading states are not part of the key, so the remembered action keeps
        // the first state instances it captured.
        boolean inputsChanged = composer.g(this.scrollable) | composer.d(iconRes) | composer.f(this.onSelect) | composer.h(this.scope);
        Object remembered = composer.K();
        if (inputsChanged || remembered == s0.n_2.a) {
            remembered = new TabSelectAction(this.scrollable, iconRes, this.loading, this.onSelect, this.scope, this.selectedTab, this.visible);
            composer.f0(remembered);
        }
        q9.a_2 onClick = (q9.a_2) remembered;
        composer.p(false);
        e1.n_2 clickable = androidx.compose.foundation.a_2.c(base, isVisible, onClick);
        p0.u_2 shape = p0.m_2.g(62, 2);
        z.q_2 border = null;
        // Only the selected icon gets a 2-width primary border.
        if (isSelected) {
            long primary = l1.p_2.f;
            g0_2 borderBrush = new g0_2(primary);
            border = new z.q_2(2, borderBrush);
        }
        p0.m_2.c(clickable, null, null, shape, border, a1.k_2.d(164822836, new TabItemContent(iconRes, color), composer), composer, 196608);
        composer.p(false);
        return c9.n_2.a;
    }
}
