/*
 * Checks that the launch splash starts MainActivityFree and finishes itself once 3 seconds of
 * looper time have passed.
 */
package com.dalvilio.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartScreenFreeTest {
    @Test
    public void launcherOpensMainActivityFreeAfterTheSplash() {
        StartScreenFree screen = Robolectric.buildActivity(StartScreenFree.class).setup().get();
        // The splash's delayed hand-off must come due within these 3000 ms; otherwise no activity
        // is started, getNextStartedActivity() returns null and the next line throws.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        assertEquals(MainActivityFree.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
