// Stand-in for the cancellation listener of androidx.work's executeAsync: sets the flag.
package concurrent;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancellationListener implements Runnable {
    public final AtomicBoolean flag;
    public final int kind;

    public CancellationListener(AtomicBoolean flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void run() {
        flag.set(true);
    }
}
