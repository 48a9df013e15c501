/*
 * Robolectric tests of the main screen: overlay switches and where their bubbles appear, the
 * overlay permission round trip, the rate prompt's launch counting, the info dialog and menu
 * buttons, and stepping through crosshairs. Bubbles are captured as text by a subclass instead of
 * being added as windows, and each test reads the same default preferences the activity writes.
 * After actions that post work, the main looper is advanced a second so delayed steps run before
 * the asserts.
 */
package com.dalvilio.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.provider.Settings;
import android.widget.TextView;

import com.dalvilio.core.generator.activities.NicknameGenerator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import prefs.PrefsHelper;

import com.fpsmeter.crosshairfree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The main screen with its bubbles recorded instead of drawn. */
    public static class RecordingMainActivity extends MainActivity {
        /**
         * One entry per toggleBubble call, as show, type, layout id, x and y, so order and place
         * can be compared as strings.
         */
        public final List<String> bubbles = new ArrayList<>();

        @Override
        public void toggleBubble(boolean show, String type, int layout, int x, int y, List<Integer> drawables, int index, int width) {
            bubbles.add(show + " " + type + " " + layout + " " + x + " " + y);
        }
    }

    /**
     * The activity's own preferences file; Robolectric gives each test a fresh one.
     */
    private static SharedPreferences prefs() {
        return PrefsHelper.getPreferences(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aSwitchStoresItsStateAndTogglesItsBubbleAtTheSavedPlace() {
        // Set before the activity is built, so the switches start enabled.
        ShadowSettings.setCanDrawOverlays(true);
        // Positions are stored as fractions of the screen; commit writes synchronously, so the
        // values are in place before the activity reads them.
        prefs().edit().putFloat("ram_pos_x_percent", 0.25F).putFloat("ram_pos_y_percent", 0.5F).commit();
        RecordingMainActivity activity = Robolectric.buildActivity(RecordingMainActivity.class).setup().get();
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        // The expected place scales the fractions by the display size and truncates, e.g. a 320 by
        // 470 display gives x 80 and y 235.
        String place = R.layout.ram_bubble + " " + (int) (size.x * 0.25F) + " " + (int) (size.y * 0.5F);
        // Drops whatever setup recorded, so the asserts see only the two toggles.
        activity.bubbles.clear();

        activity.binding.ramSwitch.toggle();
        // Toggling posts its work; a second of main-looper time runs it before the checks.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(Arrays.asList("true RAM " + place), activity.bubbles);
        assertTrue(prefs().getBoolean("ram_state", false));

        activity.binding.ramSwitch.toggle();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The second toggle hides the bubble at the same place and clears the stored state.
        assertEquals("false RAM " + place, activity.bubbles.get(1));
        assertFalse(prefs().getBoolean("ram_state", true));
    }

    @Test
    public void theOverlayPermissionResultEnablesTheSwitchesAndAppliesThePendingOne() {
        RecordingMainActivity activity = Robolectric.buildActivity(RecordingMainActivity.class).setup().get();
        assertFalse(activity.binding.crosshairSwitch.isEnabled());

        // The crosshair's button asks for the permission; a refusal changes nothing.
        activity.binding.crosshairUnlockButton.performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.getAction());
        // The permission is still missing when the result arrives, so the cancelled result leaves
        // the switch locked and its state unstored.
        shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertFalse(activity.binding.crosshairSwitch.isEnabled());
        assertFalse(prefs().getBoolean("crosshair_state", false));

        activity.binding.crosshairUnlockButton.performClick();
        request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Granting before the result arrives lets the activity's permission check pass when the
        // result is handled.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // All switches become enabled, but only the crosshair, whose button made the request, is
        // turned on, stored and given a bubble.
        assertTrue(activity.binding.nickSwitch.isEnabled());
        assertTrue(activity.binding.tempSwitch.isEnabled());
        assertTrue(prefs().getBoolean("crosshair_state", false));
        assertTrue(activity.binding.crosshairSwitch.isChecked());
        assertFalse(activity.binding.ramSwitch.isChecked());
        // Only type and layout are matched; the position is not pinned down here.
        assertTrue(activity.bubbles.stream().anyMatch(b -> b.startsWith("true Crosshair " + R.layout.crosshair_bubble + " ")));
    }

    @Test
    public void theRatePromptShowsOnTheThirdLaunchAndNotAfterNever() {
        // Each setup counts one launch in the apprater preferences; the first two show no dialog.
        for (int launch = 1; launch <= 2; launch++) {
            Robolectric.buildActivity(MainActivity.class).setup();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertNull(ShadowDialog.getLatestDialog());
        }
        MainActivity third = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // Choosing never dismisses the prompt and stops later prompts.
        prompt.findViewById(R.id.rate_never_button).performClick();
        assertFalse(prompt.isShowing());

        // Clearing the recorded dialog means the next assertNull sees only the fourth launch.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(ShadowDialog.getLatestDialog());
        // The count stays 3 after the fourth launch, so launches are no longer counted once never
        // was chosen.
        assertEquals(3, third.getSharedPreferences("apprater", Context.MODE_PRIVATE).getLong("launch_count", 0));
    }

    @Test
    public void theInfoDialogShowsTheVersionOpensThePrivacyLinkAndTheMenuOpensScreens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.binding.infoButton.performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        assertEquals("Version: 1.0", ((TextView) info.findViewById(R.id.dialog_version_text)).getText().toString());
        info.findViewById(R.id.dialog_privacy_button).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://app-developer.example/privacy-policy-fps-meter-free", open.getDataString());
        info.findViewById(R.id.dialog_close_button).performClick();
        assertFalse(info.isShowing());

        // The nickname settings and settings buttons each start their screen by explicit
        // component.
        activity.binding.nickSettings.performClick();
        assertEquals(NicknameGenerator.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.binding.settingsButton.performClick();
        assertEquals(com.dalvilio.core.Settings.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static int shownCrosshair(MainActivity activity) {
        // Robolectric's drawable shadow remembers the resource it was loaded from, which
        // identifies the crosshair on show.
        return shadowOf(activity.binding.crosshairImage.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void previousAndNextWalkTheAvailableCrosshairsAndWrap() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Tabs of 30: the first two are free, so 60 crosshairs can be chosen at first.
        assertEquals(150, activity.chList.size());
        assertEquals(60, activity.availableIndices.size());

        // From index 0, previous wraps to the last available one, 59, which is crosshair_060 since
        // file numbers start at 1.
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
        // Pausing and resuming makes the activity reread the tab flags; next from 59 then skips 60
        // to 89, still locked, and lands on 90, the first crosshair of tab 3.
        controller.pause().resume();
        activity.selectCrosshair(59);
        activity.binding.nextButton.performClick();
        assertEquals(90, activity.crosshairIndex);
    }
}
