package app.tabs;

import s0.w0_2;

public final class DismissAction implements q9.a_2 {
    public final int i;
    public final ObservableFlag flag;
    public final w0_2 state;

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
        return c9.n_2.a;
    }

    public DismissAction(ObservableFlag flag, w0_2 state, int i) {
        this.i = i;
        this.flag = flag;
        this.state = state;
    }
}
