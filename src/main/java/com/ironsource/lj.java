package com.ironsource;

import com.dalvilio.core.MainActivity;

/**
 * Merged Runnable. Kind 4 runs after the crosshair picker has closed: the main screen, made
 * inactive when the picker opened, becomes active again.
 */
public final class lj implements Runnable {
    public final int i;

    public lj(int i) {
        this.i = i;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = MainActivity.getInstance();
        if (mainActivity != null) {
            mainActivity.setActive(true);
        }
    }
}
