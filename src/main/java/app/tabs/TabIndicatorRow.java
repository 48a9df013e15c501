/*
 * Composable content for a row of tabs, read from a TabItem list held in state. For each tab it
 * decides whether the tab is locked and whether it is the selected index. It then builds a
 * remembered SelectTabAction as the click handler and draws the tab through ComposeCalls.tab with
 * a TabItemLabel. Because tabsState and selectedTab are read here, this content recomposes when
 * either of them changes.
 */
package app.tabs;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import java.util.List;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class TabIndicatorRow implements kotlin.jvm.functions.Function2 {
    public final MutableState tabsState;
    public final boolean scrollable;
    public final SnapshotStateMap enabledTabs;
    public final MutableIntState selectedTab;

    public TabIndicatorRow(MutableState tabsState, boolean scrollable, SnapshotStateMap enabledTabs, MutableIntState selectedTab) {
        this.tabsState = tabsState;
        this.scrollable = scrollable;
        this.enabledTabs = enabledTabs;
        this.selectedTab = selectedTab;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            List<TabItem> tabs = (List) this.tabsState.getValue();
            int idx = 0;
            for (TabItem tab : tabs) {
                int next = idx + 1;
                // A negative idx means the int counter wrapped past Integer.MAX_VALUE; the Kotlin
                // helper throws rather than hand out a wrong index.
                if (idx < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // tabs from the third on stay locked unless marked enabled
                boolean locked;
                // Example: with scrollable false and enabledTabs holding {2=true}, tab 2 is open,
                // tab 3 with no entry is locked, and tabs 0 and 1 are never locked. With
                // scrollable true, no tab is locked.
                if (!this.scrollable && idx >= 2) {
                    Boolean enabled = (Boolean) this.enabledTabs.get(Integer.valueOf(idx));
                    locked = enabled == null || !enabled.booleanValue();
                } else {
                    locked = false;
                }
                boolean isSelected = this.selectedTab.getIntValue() == idx;
                composer.startReplaceGroup(-1633490746);
                // Only the index is a key, so a remembered action keeps the selectedTab instance
                // it was first built with.
                boolean indexChanged = composer.changed(idx);
                Object remembered = composer.rememberedValue();
                if (indexChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    remembered = new SelectTabAction(idx, this.selectedTab);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                composer.endReplaceGroup();
                ComposeCalls.tab(isSelected, onClick, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2113820086, true, new TabItemLabel(locked, tab), composer, 54), composer, 384);
                idx = next;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
