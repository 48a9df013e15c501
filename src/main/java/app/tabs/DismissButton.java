/*
 * Supplies the dismiss slot of the unlock dialog. When the changed flags show no new input and the
 * composer permits skipping, it skips. Otherwise it emits a material3 Button whose click runs
 * DismissAction kind 1 and whose label is ComposableLambdas.secondaryLambda.
 */
package app.tabs;

import androidx.compose.runtime.MutableState;

/**
 * The unlock dialog's dismiss button: closes the dialog and drops the pending crosshair.
 */
public final class DismissButton implements kotlin.jvm.functions.Function2 {
    public final ObservableFlag dialog;
    public final MutableState pendingResId;

    public DismissButton(ObservableFlag dialog, MutableState pendingResId) {
        this.dialog = dialog;
        this.pendingResId = pendingResId;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The dialog's own onDismissRequest uses DismissAction kind 0 (see
            // TabScreens.tabList), so both ways of closing act on the same dialog flag and
            // pendingResId.
            androidx.compose.material3.ButtonKt.Button(new DismissAction(this.dialog, this.pendingResId, 1), null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) ComposableLambdas.secondaryLambda, composer, 805306368, 510);
        }
        return kotlin.Unit.INSTANCE;
    }
}
