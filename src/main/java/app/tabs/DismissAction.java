/*
 * A no-argument callback that closes a dialog by clearing its ObservableFlag and then resets a
 * pending resource state to null; the int i only chooses the switch branch.
 */
package app.tabs;

import androidx.compose.runtime.MutableState;

public final class DismissAction implements kotlin.jvm.functions.Function0 {
    public final int i;
    public final ObservableFlag dialog;
    public final MutableState pendingResId;

    @Override
    public final Object invoke() {
        // Both branches do the same thing: close the dialog, then drop the pending crosshair.
        switch (this.i) {
            case 0:
                this.dialog.setFlag(false);
                this.pendingResId.setValue(null);
                break;
            default:
                this.dialog.setFlag(false);
                this.pendingResId.setValue(null);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The argument order differs from the field order: dialog, then pending state, then the branch
     * selector.
     */
    public DismissAction(ObservableFlag dialog, MutableState pendingResId, int i) {
        this.i = i;
        this.dialog = dialog;
        this.pendingResId = pendingResId;
    }
}
