package app.tabs;

import androidx.compose.runtime.MutableState;

public final class DismissAction implements kotlin.jvm.functions.Function0 {
    public final int i;
    public final ObservableFlag flag;
    public final MutableState state;

    @Override
    public final Object invoke() {
        // Both branches do the same thing: clear the flag, then clear the state.
        switch (this.i) {
            case 0:
                this.flag.setFlag(false);
                this.state.setValue(null);
                break;
            default:
                this.flag.setFlag(false);
                this.state.setValue(null);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    public DismissAction(ObservableFlag flag, MutableState state, int i) {
        this.i = i;
        this.flag = flag;
        this.state = state;
    }
}
