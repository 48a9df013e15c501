/*
 * Reacts to the result of the overlay permission screen. Once the app may draw overlays, it
 * re-enables the four bubble switches, marks the pending bubble as on and reapplies the bubble
 * states from the activity.
 */
package app.ui3;

import android.provider.Settings;

import com.dalvilio.core.MainActivity;

import overlay.BubbleStateListener;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Callback invoked with the result of the overlay permission request.
 */
public final class OverlayPermissionCallback implements ActivityResultCallback<ActivityResult>, BubbleStateListener {

    public final MainActivity activity;

    public OverlayPermissionCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult o) {
        // Only this permission check matters and the ActivityResult is ignored; if permission is
        // still missing nothing changes. pendingBubble codes are 1 nick, 2 crosshair, 3 ram and 4
        // temp, unlike the 0 to 3 kinds in SwitchToggleListener, and any other value sets no
        // preference but still reapplies the states.
        if (Settings.canDrawOverlays(this.activity)) {
            // Enable the bubble switches.
            this.activity.binding.crosshairSwitch.setEnabled(true);
            this.activity.binding.tempSwitch.setEnabled(true);
            this.activity.binding.ramSwitch.setEnabled(true);
            this.activity.binding.nickSwitch.setEnabled(true);

            // Re-apply the requested state based on which bubble was being requested.
            if (activity.pendingBubble == 1) {
                activity.setPreference("nick_state", true);
            }
            if (activity.pendingBubble == 2) {
                activity.setPreference("crosshair_state", true);
            }
            if (activity.pendingBubble == 3) {
                activity.setPreference("ram_state", true);
            }
            if (activity.pendingBubble == 4) {
                activity.setPreference("temp_state", true);
            }

            activity.applyBubbleStates();
        }
    }
}
