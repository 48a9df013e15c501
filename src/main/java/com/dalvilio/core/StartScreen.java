/*
 * Shows the splash screen. It picks a splash holder by API level, using SplashHolder31 from API
 * 31, and applies that holder's theme before super.onCreate. It then sets a CallbackHolder as the
 * holder's condition. navigateRunnable is posted after 500 ms and a HandoffRunnable after 3000 ms,
 * both on handlers for the calling thread's looper, and full-screen mode is turned on last.
 */
package com.dalvilio.core;

import callbacks.ActivityRunnable;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import callbacks.HandoffRunnable;

import app.ui2.CallbackHolder;

import com.fpsmeter.crosshairfree.R;

import app.ui.TaggedHolder;

import splash.SplashHolder31;

public class StartScreen extends BaseActivity {
    public boolean splashShown = false;
    public final ActivityRunnable navigateRunnable = new ActivityRunnable(9, this);
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        TaggedHolder splashScreen = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ? new SplashHolder31(this) : new TaggedHolder(this);
        splashScreen.resolveSplashTheme();
        super.onCreate(savedInstanceState);

            Handler timeoutHandler = new Handler();
            // This post is independent of the 3000 ms one below, so both runnables run in turn.
            timeoutHandler.postDelayed(() -> {
                navigateRunnable.run();
            }, 500);

            splashScreen.setCondition(
                    new CallbackHolder(this)
            );

        setContentView(R.layout.activity_splash_screen);
        scheduleSplashNavigation();
        setFullScreen(true);
    }

    public void scheduleSplashNavigation() {
        Handler splashHandler = new Handler();
        // With the 3000 ms delay, this runs well after the 500 ms navigateRunnable post from
        // onCreate.
        splashHandler.postDelayed(new HandoffRunnable(7, this), 3000);
    }

    public static final int defaultIndex = 0;
}
