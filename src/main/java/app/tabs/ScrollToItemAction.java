package app.tabs;

import s0.c1_2;

/**
 * Moves the scroll state to the given item index.
 */
public final class ScrollToItemAction implements q9.a_2 {
    public final int index;
    public final c1_2 scrollState;

    public ScrollToItemAction(int index, c1_2 scrollState) {
        this.index = index;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke() {
        this.scrollState.h(this.index);
        return c9.n_2.a;
    }
}
