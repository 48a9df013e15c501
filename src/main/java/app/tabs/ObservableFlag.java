package app.tabs;

import s0.f1_2;

/**
 * Wraps a compose boolean state that starts false, so any write triggers recomposition of its
 * readers.
 */
public final class ObservableFlag {
    public final f1_2 state = s0.b_2.m(false);

    public final void setFlag(boolean value) {
        state.setValue(value);
    }
}
