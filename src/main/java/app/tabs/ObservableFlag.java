/*
 * Wraps a Compose boolean state that starts false; under structural equality, writing the value it
 * already holds does not count as a change.
 */
package app.tabs;

import androidx.compose.runtime.MutableState;

public final class ObservableFlag {
    public final MutableState state = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(false, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    public final void setFlag(boolean value) {
        state.setValue(value);
    }
}
