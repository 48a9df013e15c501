/*
 * Checks the StartScreen splash under Robolectric: a pre-draw listener holds back the first frame
 * until the splash is marked shown. After enough simulated time, MainActivity is started and the
 * splash finishes. Time is advanced with ShadowLooper, so the delays run without real waiting.
 */
package com.dalvilio.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewTreeObserver;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    @Test
    public void splashHoldsTheFirstDrawThenTheMainScreenOpens() {
        StartScreen screen = Robolectric.buildActivity(StartScreen.class).setup().get();
        ViewTreeObserver observer = screen.findViewById(android.R.id.content).getViewTreeObserver();
        // dispatchOnPreDraw answers true while a listener cancels the draw.
        assertTrue(observer.dispatchOnPreDraw());

        // After 500 ms the splash is shown and drawing is released, but MainActivity is not
        // started yet.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(screen.splashShown);
        assertFalse(observer.dispatchOnPreDraw());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // A further 2500 ms, 3000 ms in all, brings the start of MainActivity.
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
