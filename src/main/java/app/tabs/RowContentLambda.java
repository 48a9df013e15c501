/*
 * Restart callback for TabScreens.rowContent that replays the stored resource id, color and
 * modifier.
 */
package app.tabs;

import app.ui.TabScreens;

public final class RowContentLambda implements kotlin.jvm.functions.Function2 {
    public final int resId;
    public final long color;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * The changed argument is accepted but not stored.
     */
    public RowContentLambda(int resId, long color, androidx.compose.ui.Modifier modifier, int changed) {
        this.resId = resId;
        this.color = color;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // The incoming change mask is read and discarded. A fixed mask goes through
        // updateChangedFlags on every call, whatever the constructor received.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
        TabScreens.rowContent(this.resId, this.color, this.modifier, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
