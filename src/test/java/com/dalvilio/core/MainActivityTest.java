package com.dalvilio.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import prefs.PrefsHelper;

import com.fpsmeter.crosshairfree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static int shownCrosshair(MainActivity activity) {
        return shadowOf(activity.binding.crosshairImage.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void previousAndNextWalkTheAvailableCrosshairsAndWrap() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Tabs of 30: the first two are free, so 60 crosshairs can be chosen at first.
        assertEquals(150, activity.chList.size());
        assertEquals(60, activity.availableIndices.size());

        activity.binding.previousButton.performClick();
        assertEquals(59, activity.crosshairIndex);
        assertEquals(R.drawable.crosshair_060, shownCrosshair(activity));
        activity.binding.nextButton.performClick();
        assertEquals(0, activity.crosshairIndex);
        assertEquals(R.drawable.crosshair_001, shownCrosshair(activity));

        // A crosshair outside the choosable ones steps to the nearest one, or wraps.
        activity.selectCrosshair(65);
        activity.binding.previousButton.performClick();
        assertEquals(59, activity.crosshairIndex);
        activity.selectCrosshair(65);
        activity.binding.nextButton.performClick();
        assertEquals(0, activity.crosshairIndex);

        // A tab unlocked in the picker counts once the main screen is back.
        PrefsHelper.getPreferences(activity).edit().putBoolean("crosshair_tab_3_activated", true).commit();
        controller.pause().resume();
        activity.selectCrosshair(59);
        activity.binding.nextButton.performClick();
        assertEquals(90, activity.crosshairIndex);
    }
}
