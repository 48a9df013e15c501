package app.tabs;

import androidx.compose.runtime.MutableIntState;

/**
 * Moves the scroll state to the given item index.
 */
public final class ScrollToItemAction implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final MutableIntState scrollState;

    public ScrollToItemAction(int index, MutableIntState scrollState) {
        this.index = index;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke() {
        this.scrollState.setIntValue(this.index);
        return kotlin.Unit.INSTANCE;
    }
}
