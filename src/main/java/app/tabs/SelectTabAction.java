/*
 * A click callback that writes its fixed index into the shared selected-tab state, so any
 * composition reading that state shows the tab as selected.
 */
package app.tabs;

import androidx.compose.runtime.MutableIntState;

/**
 * Selects the tab at the given index.
 */
public final class SelectTabAction implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final MutableIntState selectedTab;

    public SelectTabAction(int index, MutableIntState selectedTab) {
        this.index = index;
        this.selectedTab = selectedTab;
    }

    @Override
    public final Object invoke() {
        this.selectedTab.setIntValue(this.index);
        return kotlin.Unit.INSTANCE;
    }
}
