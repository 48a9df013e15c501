/*
 * Schedules the free splash handoff, running HandoffRunnable on the calling thread's looper after
 * 3000 milliseconds.
 */
package com.dalvilio.free;

import android.os.Handler;

import callbacks.HandoffRunnable;

import com.dalvilio.core.StartScreen;

public class StartScreenFree extends StartScreen {
    public static final int defaultState = 0;

    @Override
    public final void scheduleSplashNavigation() {
        new Handler().postDelayed(new HandoffRunnable(16, this), 3000);
    }
}
