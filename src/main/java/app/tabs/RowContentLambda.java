package app.tabs;

import app.ui.TabScreens;

public final class RowContentLambda implements q9.e_2 {
    public final int id;
    public final long delayMillis;
    public final e1.n_2 modifier;

    /**
     * The mode argument is accepted but not stored.
     */
    public RowContentLambda(int id, long delayMillis, e1.n_2 modifier, int mode) {
        this.id = id;
        this.delayMillis = delayMillis;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        s0.r_2 composer = (s0.r_2) composerArg;
        ((Number) changedArg).intValue();
        // A fixed changed mask is always passed. The incoming value is ignored.
        int changed = s0.b_2.s(385);
        TabScreens.rowContent(this.id, this.delayMillis, this.modifier, composer, changed);
        return c9.n_2.a;
    }
}
