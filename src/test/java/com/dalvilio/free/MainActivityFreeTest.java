/*
 * Robolectric tests of the free main screen's four lockable features (nick, crosshair, RAM and
 * temp). Each feature shows an unlock button instead of its switch until a rewarded ad unlocks it,
 * and the unlock is stored in default shared preferences as <feature>_activated and
 * <feature>_state. Each test sets the overlay permission through ShadowSettings and, where an ad
 * should be available, calls LevelPlayRewardedAd.provideAd() before clicking. It then idles the
 * main looper so the ad and permission callbacks run before views and preferences are checked. A
 * LevelPlay log line is taken as the sign that the ad SDK was initialised.
 */
package com.dalvilio.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;

import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.rewarded.LevelPlayRewardedAd;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class MainActivityFreeTest {

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * setup() drives the activity through create, start and resume; the extra idle makes sure work
     * posted during startup has run before any assertion.
     */
    private static MainActivityFree start() {
        MainActivityFree activity = Robolectric.buildActivity(MainActivityFree.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * True when any message logged under the LevelPlay tag starts with the SDK-initialisation
     * text.
     */
    private static boolean initLogged() {
        return ShadowLog.getLogsForTag("LevelPlay").stream()
                .anyMatch(item -> item.msg.startsWith("init levelPlay SDK"));
    }

    @Test
    public void lockedFeaturesShowUnlockButtonsAndHideSwitches() {
        MainActivityFree activity = start();
        // The two arrays pair up by index, so unlock[i] and switches[i] belong to the same
        // feature.
        View[] unlock = {activity.binding.nickUnlockButton, activity.binding.crosshairUnlockButton,
                activity.binding.ramUnlockButton, activity.binding.tempUnlockButton};
        View[] switches = {activity.binding.nickSwitch, activity.binding.crosshairSwitch,
                activity.binding.ramSwitch, activity.binding.tempSwitch};
        for (int i = 0; i < 4; i++) {
            assertEquals(View.VISIBLE, unlock[i].getVisibility());
            assertEquals(View.GONE, switches[i].getVisibility());
        }
        assertTrue(initLogged());
    }

    @Test
    public void unlockWithoutAdShowsThenHidesLoadingAndUnlocksNothing() {
        // Permission is granted up front so a click goes straight to the ad step; the permission
        // test further down covers the denied case.
        ShadowSettings.setCanDrawOverlays(true);
        MainActivityFree activity = start();
        activity.binding.nickUnlockButton.performClick();
        // The click shows the loading view synchronously; only after the looper runs does the
        // no-ad outcome hide it again.
        assertEquals(View.VISIBLE, activity.binding.loadingView.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.binding.loadingView.getVisibility());
        assertFalse(prefs().getBoolean("nick_activated", false));
        assertEquals(View.GONE, activity.binding.nickSwitch.getVisibility());
    }

    @Test
    public void rewardedAndClosedAdUnlocksOnlyWhenRewarded() {
        ShadowSettings.setCanDrawOverlays(true);
        MainActivityFree activity = start();
        LevelPlayRewardedAd.provideAd();
        activity.binding.crosshairUnlockButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A reward sets both the unlock flag and the feature's on state, and swaps the button for
        // the switch.
        assertTrue(prefs().getBoolean("crosshair_activated", false));
        assertTrue(prefs().getBoolean("crosshair_state", false));
        assertEquals(View.VISIBLE, activity.binding.crosshairSwitch.getVisibility());
        assertEquals(View.GONE, activity.binding.crosshairUnlockButton.getVisibility());

        // An ad closed before its reward unlocks nothing.
        activity.binding.ramUnlockButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The display and close callbacks are called directly with no reward in between, imitating
        // an ad closed early.
        activity.onAdDisplayed(new LevelPlayAdInfo());
        activity.onAdClosed(new LevelPlayAdInfo());
        assertFalse(prefs().getBoolean("ram_activated", false));
        assertEquals(View.GONE, activity.binding.ramSwitch.getVisibility());
    }

    @Test
    public void rewardWithoutPermissionUnlocksWhenPermissionComesBackGranted() {
        // With overlay permission denied, the reward alone unlocks nothing; the activity instead
        // starts the overlay-permission settings screen for a result.
        ShadowSettings.setCanDrawOverlays(false);
        MainActivityFree activity = start();
        LevelPlayRewardedAd.provideAd();
        activity.binding.tempUnlockButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prefs().getBoolean("temp_activated", false));
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.getAction());

        // Granting the permission first and then returning RESULT_OK for the same request
        // completes the deferred unlock.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs().getBoolean("temp_activated", false));
        assertTrue(prefs().getBoolean("temp_state", false));
        assertEquals(View.VISIBLE, activity.binding.tempSwitch.getVisibility());
        assertTrue(activity.binding.tempSwitch.isEnabled());
    }

    @Test
    public void allUnlockedHidesUnlockButtonsAndSkipsAdInit() {
        // The flags are committed before start() so the activity finds every feature unlocked from
        // its first frame.
        prefs().edit().putBoolean("nick_activated", true).putBoolean("crosshair_activated", true)
                .putBoolean("ram_activated", true).putBoolean("temp_activated", true).commit();
        MainActivityFree activity = start();
        assertEquals(View.GONE, activity.binding.nickUnlockButton.getVisibility());
        assertEquals(View.GONE, activity.binding.crosshairUnlockButton.getVisibility());
        assertEquals(View.GONE, activity.binding.ramUnlockButton.getVisibility());
        assertEquals(View.GONE, activity.binding.tempUnlockButton.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.nickSwitch.getVisibility());
        // With nothing left to unlock, the ad SDK is not initialised.
        assertFalse(initLogged());
    }
}
