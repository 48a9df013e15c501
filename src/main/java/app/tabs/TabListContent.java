/*
 * Restart callback that calls TabScreens.tabList again with the ten values captured on the first
 * call. These are the tab id, item list, selected index, selection and unlock callbacks, lock
 * state, ad holder, prefs and the map of activated tabs. The incoming change mask is read but not
 * used.
 */
package app.tabs;

import android.content.SharedPreferences;

import app.ui.TabScreens;

import java.util.List;
import java.util.Map;

public final class TabListContent implements kotlin.jvm.functions.Function2 {
    public final int id;
    public final List items;
    public final int selectedIndex;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final boolean locked;
    public final app.rewards.RewardedAdManager adHolder;
    public final SharedPreferences prefs;
    public final Map activatedTabs;
    public final kotlin.jvm.functions.Function1 onUnlocked;
    public final int flags;

    public TabListContent(int id, List items, int selectedIndex, kotlin.jvm.functions.Function1 onSelect, boolean locked, app.rewards.RewardedAdManager adHolder, SharedPreferences prefs, Map activatedTabs, kotlin.jvm.functions.Function1 onUnlocked, int flags) {
        this.id = id;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.locked = locked;
        this.adHolder = adHolder;
        this.prefs = prefs;
        this.activatedTabs = activatedTabs;
        this.onUnlocked = onUnlocked;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The lowest bit is set on the stored flags before updateChangedFlags, so the replayed
        // call always carries that bit, whatever flags held.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        TabScreens.tabList(this.id, this.items, this.selectedIndex, this.onSelect, this.locked, this.adHolder, this.prefs, this.activatedTabs, this.onUnlocked, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
