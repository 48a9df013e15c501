package app.tabs;

import app.ui.TabScreens;

public final class RowContentLambda implements kotlin.jvm.functions.Function2 {
    public final int id;
    public final long delayMillis;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * The mode argument is accepted but not stored.
     */
    public RowContentLambda(int id, long delayMillis, androidx.compose.ui.Modifier modifier, int mode) {
        this.id = id;
        this.delayMillis = delayMillis;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // A fixed changed mask is always passed. The incoming value is ignored.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
        TabScreens.rowContent(this.id, this.delayMillis, this.modifier, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
