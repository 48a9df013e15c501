package callbacks;

import com.dalvilio.core.MainActivity;

/**
 * Merged Runnable. Kind 4 runs after the crosshair picker has closed: the main screen, made
 * inactive when the picker opened, becomes active again.
 */
public final class ReactivateRunnable implements Runnable {
    public final int kind;

    public ReactivateRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = MainActivity.getInstance();
        // When no main screen instance is available, nothing happens.
        if (mainActivity != null) {
            mainActivity.setActive(true);
        }
    }
}
