/*
 * Exercises the Settings screen under Robolectric. Its two IndicatorSeekBars scale a crosshair
 * preview and an overlay preview, and the chosen scales reach shared preferences only when a touch
 * ends. Going back from Settings shows the overlay bubbles again, sized with those stored scales.
 * prefs() reads the same preferences the app writes, and touch() builds taps along a bar.
 * showBubbles() wires a real BubblesService into bindService before MainActivity starts, so
 * assertions can inspect that service's bubbles.
 */
package com.dalvilio.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import binding.ServiceBinder;

import com.dalvilio.core.bubbles.BubbleLayout;
import com.dalvilio.core.services.BubblesService;
import com.fpsmeter.crosshairfree.R;
import com.warkiz.widget.IndicatorSeekBar;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import prefs.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private static SharedPreferences prefs() {
        return PrefsHelper.getPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * Sends one synthetic touch at the given fraction of the bar's width (0.3 on a 400 px bar
     * gives x = 120) and at half its height. The progress it sets therefore depends on the
     * laid-out width. The event is recycled because MotionEvent.obtain takes it from a shared
     * pool.
     */
    private static void touch(View bar, int action, float fraction) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, bar.getWidth() * fraction, bar.getHeight() / 2.0F, 0);
        bar.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void opensAtStoredScalesWithSelectedCrosshair() {
        // The two bars use different ranges: the crosshair bar holds scale × 120 and the other bar
        // holds scale × 100. So 0.5 must show as progress 60 and 1.5 as progress 150 in the
        // asserts below.
        prefs().edit().putFloat("ch_scale_factor", 0.5F).putFloat("other_scale_factor", 1.5F).apply();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selecting crosshair 3 before Settings opens lets the preview image be checked against
        // entry 3 of chList.
        main.selectCrosshair(3);
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();

        assertEquals(60.0F, ((IndicatorSeekBar) settings.findViewById(R.id.ch_SeekBar)).getProgressFloat(), 0.001F);
        assertEquals(150.0F, ((IndicatorSeekBar) settings.findViewById(R.id.other_SeekBar)).getProgressFloat(), 0.001F);
        ImageView preview = settings.findViewById(R.id.iv_ch);
        assertEquals(0.5F, preview.getScaleX(), 0.001F);
        assertEquals(1.5F, settings.findViewById(R.id.rl_other).getScaleY(), 0.001F);
        assertEquals((int) main.chList.get(3), shadowOf(preview.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void dragScalesPreviewAndStoresWhenItStops() {
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        IndicatorSeekBar chBar = settings.findViewById(R.id.ch_SeekBar);
        IndicatorSeekBar otherBar = settings.findViewById(R.id.other_SeekBar);
        View chPreview = settings.findViewById(R.id.iv_ch);
        View otherPreview = settings.findViewById(R.id.rl_other);

        // Drag positions are width-relative, so the exact progress is not fixed. The test only
        // needs the resulting scale to differ from 1, and reads it back by dividing the progress
        // by 120.
        touch(chBar, MotionEvent.ACTION_DOWN, 0.3F);
        touch(chBar, MotionEvent.ACTION_MOVE, 0.8F);
        float chScale = chBar.getProgress() / 120.0F;
        assertNotEquals(1.0F, chScale, 0.01F);
        assertEquals(chScale, chPreview.getScaleX(), 0.001F);
        assertEquals(chScale, settings.crosshairScale, 0.001F);
        assertTrue(settings.hasChanges);
        // Nothing is stored while the finger is still down.
        assertFalse(prefs().contains("ch_scale_factor"));
        // Lifting the finger is the point at which the scale gets saved.
        touch(chBar, MotionEvent.ACTION_UP, 0.8F);

        touch(otherBar, MotionEvent.ACTION_DOWN, 0.2F);
        touch(otherBar, MotionEvent.ACTION_MOVE, 0.1F);
        float otherScale = otherBar.getProgress() / 100.0F;
        assertNotEquals(1.0F, otherScale, 0.01F);
        assertEquals(otherScale, otherPreview.getScaleY(), 0.001F);
        assertEquals(otherScale, settings.overlayScale, 0.001F);
        assertFalse(prefs().contains("other_scale_factor"));
        touch(otherBar, MotionEvent.ACTION_UP, 0.1F);

        // A newly created BaseActivity only sees what was written to preferences. Matching scales
        // here therefore show that both values were stored by the two ACTION_UP events.
        BaseActivity next = Robolectric.buildActivity(BaseActivity.class).create().get();
        assertEquals(chScale, next.crosshairScale, 0.001F);
        assertEquals(otherScale, next.overlayScale, 0.001F);
    }

    /**
     * Returns the first bubble in the service's layouts with the given type, or null when none is
     * shown.
     */
    private static BubbleLayout bubble(BubblesService service, String type) {
        for (BubbleLayout bubble : service.layouts) {
            if (bubble.bubbleType.equals(type)) {
                return bubble;
            }
        }
        return null;
    }

    private static boolean showsBubble(BubblesService service, String type) {
        return bubble(service, type) != null;
    }

    /** A bound service with the given bubbles on, under the main screen. */
    private static BubblesService showBubbles(String... states) {
        Application app = RuntimeEnvironment.getApplication();
        BubblesService service = Robolectric.buildService(BubblesService.class).create().get();
        // Routes any bindService call for BubblesService to this already created instance, so
        // MainActivity binds the same service the test inspects.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BubblesService.class), new ServiceBinder(service));
        // Overlay drawing is reported as allowed, and each given key is stored as true so that
        // MainActivity turns on the matching bubble.
        ShadowSettings.setCanDrawOverlays(true);
        for (String state : states) {
            prefs().edit().putBoolean(state, true).apply();
        }
        Robolectric.buildActivity(MainActivity.class).setup();
        // Bubbles are added through posted work, so the main looper is drained before the service
        // is handed back.
        shadowOf(Looper.getMainLooper()).idle();
        return service;
    }

    @Test
    public void backFinishesAndTurnsOverlaysOnAgain() {
        BubblesService service = showBubbles("nick_state");
        assertTrue(showsBubble(service, "NICK"));

        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        // Opening Settings hides the bubbles. Going back finishes Settings and shows them again,
        // each time after the posted work has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(showsBubble(service, "NICK"));

        settings.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(settings.isFinishing());
        assertTrue(showsBubble(service, "NICK"));
    }

    @Test
    public void scalesChosenInSettingsReachTheBubblesAfterBack() {
        BubblesService service = showBubbles("crosshair_state", "ram_state");
        // The baseline icon width and text size are taken before any scaling, so the values after
        // back can be compared against them.
        int width = bubble(service, "Crosshair").findViewById(R.id.bubble_icon).getLayoutParams().width;
        float textSize = ((TextView) bubble(service, "RAM").findViewById(R.id.bubble_text)).getTextSize();

        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        View chBar = settings.findViewById(R.id.ch_SeekBar);
        View otherBar = settings.findViewById(R.id.other_SeekBar);
        // Each bar gets only DOWN then UP, with no MOVE in between. The stored scales are read
        // after back and must differ from 1.
        touch(chBar, MotionEvent.ACTION_DOWN, 0.5F);
        touch(chBar, MotionEvent.ACTION_UP, 0.9F);
        touch(otherBar, MotionEvent.ACTION_DOWN, 0.5F);
        touch(otherBar, MotionEvent.ACTION_UP, 0.1F);
        settings.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        float chScale = prefs().getFloat("ch_scale_factor", 1.0F);
        float otherScale = prefs().getFloat("other_scale_factor", 1.0F);
        assertNotEquals(1.0F, chScale, 0.01F);
        assertNotEquals(1.0F, otherScale, 0.01F);
        // The icon width is scaled and then truncated to int: a 96 px width with scale 0.75 is
        // expected to become 72. The text size is compared as a float within 0.01.
        assertEquals((int) (width * chScale), bubble(service, "Crosshair").findViewById(R.id.bubble_icon).getLayoutParams().width);
        assertEquals(textSize * otherScale, ((TextView) bubble(service, "RAM").findViewById(R.id.bubble_text)).getTextSize(), 0.01F);
    }
}
