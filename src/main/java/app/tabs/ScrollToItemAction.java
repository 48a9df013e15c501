package app.tabs;

import androidx.compose.runtime.MutableIntState;

/**
 * Selects the tab at the given index.
 */
public final class ScrollToItemAction implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final MutableIntState selectedTab;

    public ScrollToItemAction(int index, MutableIntState selectedTab) {
        this.index = index;
        this.selectedTab = selectedTab;
    }

    @Override
    public final Object invoke() {
        this.selectedTab.setIntValue(this.index);
        return kotlin.Unit.INSTANCE;
    }
}
