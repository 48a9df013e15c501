/*
 * Drives the free edition's main screen, where four overlay features (nick, crosshair, ram, temp)
 * are each locked behind an "_activated" preference. The LevelPlay SDK is initialized only while
 * at least one feature is still locked. An unlock goes through a rewarded ad: loadRewardedAd shows
 * the spinner and requests an ad, onAdLoaded shows it, onAdRewarded records the reward, and
 * onAdClosed unlocks the feature chosen by pendingFeature. If overlay permission is missing,
 * onAdClosed asks for it instead, and the activity-result callback finishes the unlock once
 * permission is held.
 */
package com.dalvilio.free;

import ads.AdEventLogger;

import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import app.ui3.OverlayPermissionCallback;

import com.dalvilio.core.MainActivity;
import com.fpsmeter.crosshairfree.R;
import com.unity3d.mediation.LevelPlay;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.LevelPlayInitRequest;
import com.unity3d.mediation.rewarded.LevelPlayReward;
import com.unity3d.mediation.rewarded.LevelPlayRewardedAd;
import com.unity3d.mediation.rewarded.LevelPlayRewardedAdListener;

import androidx.activity.result.contract.ActivityResultContracts;

import initializers.InitListener;

import listeners.ImpressionListener;
import app.tabs.MainMenuClickListener;

public class MainActivityFree extends MainActivity implements LevelPlayRewardedAdListener {

    /**
     * A pendingFeature of 0 matches no branch in activateFeature, so that call unlocks nothing and
     * only re-applies bubble states.
     */
    public static final int defaultState = 0;
    public LevelPlayRewardedAd rewardedAd;
    /**
     * Set only by onAdRewarded; onAdClosed reads it and clears it, and onAdLoadFailed clears it
     * too.
     */
    public boolean rewarded = false;
    public int pendingFeature = defaultState;
    public MainActivityFree activity;
    /**
     * Registered in onCreate only when some feature is locked, but removed in onDestroy in every
     * case.
     */
    public final ImpressionListener impressionListener = new ImpressionListener(1);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;

        binding.crosshairSettingsButton.setOnClickListener(new MainMenuClickListener(this, 0));
        // The core screen's handler enables the switches; a granted permission also finishes the
        // unlock that asked for it.
        OverlayPermissionCallback permissionCallback = new OverlayPermissionCallback(this);
        // registerForActivityResult must run before the activity is started, so it is called in
        // onCreate. Every result where permission is held calls activateFeature, which with
        // pendingFeature 0 only re-applies bubble states.
        activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            permissionCallback.onActivityResult(result);
            if (Settings.canDrawOverlays(this)) {
                activateFeature();
            }
        });

        // Unlock buttons are hidden here only when all four features are active; otherwise their
        // visibility is left as the layout defines it.
        if (!getPreference("nick_activated") || !getPreference("crosshair_activated") || !getPreference("ram_activated") || !getPreference("temp_activated")) {
            LevelPlay.addImpressionDataListener(impressionListener);
            String appKey;
            appKey = "YOUR_LEVELPLAY_APP_KEY";
            LevelPlayInitRequest initRequest =
                    new LevelPlayInitRequest.Builder(appKey)
                            .build();
            Log.i("LevelPlay", "init levelPlay SDK with appKey: " + appKey);
            LevelPlay.init(this, initRequest, new InitListener(6, activity));
        } else {
            binding.nickUnlockButton.setVisibility(View.GONE);
            binding.crosshairUnlockButton.setVisibility(View.GONE);
            binding.ramUnlockButton.setVisibility(View.GONE);
            binding.tempUnlockButton.setVisibility(View.GONE);
        }
        // Permission is read once; each unlocked feature's switch is shown, but it can be toggled
        // only while overlay permission is granted.
        boolean granted = Settings.canDrawOverlays(this);

        if (getPreference("nick_activated")) {
            binding.nickSwitch.setVisibility(View.VISIBLE);
            binding.nickSwitch.setEnabled(granted);
            binding.nickSettings.setVisibility(View.VISIBLE);
        } else {
            binding.nickSwitch.setVisibility(View.GONE);
            binding.nickSettings.setVisibility(View.GONE);
        }

        if (getPreference("crosshair_activated")) {
            binding.crosshairSwitch.setVisibility(View.VISIBLE);
            binding.crosshairSwitch.setEnabled(granted);
            binding.crosshairOptions.setVisibility(View.VISIBLE);
            binding.crosshairPreview.setVisibility(View.VISIBLE);
            binding.crosshairSettingsButton.setVisibility(View.VISIBLE);
        } else {
            binding.crosshairSwitch.setVisibility(View.GONE);
            binding.crosshairOptions.setVisibility(View.GONE);
            binding.crosshairPreview.setVisibility(View.GONE);
            binding.crosshairSettingsButton.setVisibility(View.GONE);
        }

        if (getPreference("ram_activated")) {
            binding.ramSwitch.setVisibility(View.VISIBLE);
            binding.ramSwitch.setEnabled(granted);
        } else {
            binding.ramSwitch.setVisibility(View.GONE);
        }

        if (getPreference("temp_activated")) {
            binding.tempSwitch.setVisibility(View.VISIBLE);
            binding.tempSwitch.setEnabled(granted);
        } else {
            binding.tempSwitch.setVisibility(View.GONE);
        }

        // Click codes 1 to 5 select the action in MainMenuClickListener; the buy button is found
        // by id, while the others come from the view binding.
        final TextView btn = findViewById(R.id.buy_button);
        btn.setOnClickListener(new MainMenuClickListener(this, 1));
        binding.nickUnlockButton.setOnClickListener(new MainMenuClickListener(this, 2));
        binding.crosshairUnlockButton.setOnClickListener(new MainMenuClickListener(this, 3));
        binding.ramUnlockButton.setOnClickListener(new MainMenuClickListener(this, 4));
        binding.tempUnlockButton.setOnClickListener(new MainMenuClickListener(this, 5));
    }


    @Override
    public final void onAdLoaded(LevelPlayAdInfo levelPlayAdInfo) {
        binding.loadingView.setVisibility(View.GONE);
        // The ad is shown as soon as it loads. If it is not ready, a fresh instance is requested,
        // which calls back here again.
        if (rewardedAd != null && rewardedAd.isAdReady()) {
            rewardedAd.showAd(this);
        } else {
            // This branch handles the case where the ad isn't ready at load-time.
            Log.w("LevelPlay", "Rewarded ad not ready. Requesting a new one.");
            loadRewardedAd(); // Fallback to requesting a new ad if something went wrong.
        }
    }

    /**
     * Shows the loading view above its siblings, replaces any earlier ad instance, and loads a new
     * one. The result arrives at onAdLoaded or onAdLoadFailed on this activity.
     */
    public final void loadRewardedAd() {
        binding.loadingView.setVisibility(View.VISIBLE);
        binding.loadingView.bringToFront();
        rewardedAd = null;
        rewardedAd =  new LevelPlayRewardedAd("YOUR_REWARDED_AD_UNIT_ID");
        rewardedAd.setListener(activity);
        rewardedAd.loadAd();
    }

    /**
     * Both call sites check overlay permission first, which is why the switch is enabled
     * unconditionally. pendingFeature holds one value, so at most one branch runs; each branch
     * stores both the activated flag and the on state, then shows that feature's controls.
     * pendingFeature is not reset here.
     */
    public final void activateFeature(){
        if (pendingFeature == 1) {
            setPreference("nick_activated",true);
            setPreference("nick_state",true);
            binding.nickSwitch.setVisibility(View.VISIBLE);
            binding.nickSwitch.setEnabled(true);
            binding.nickSettings.setVisibility(View.VISIBLE);
            binding.nickUnlockButton.setVisibility(View.GONE);
        }
        if (pendingFeature == 2) {
            setPreference("crosshair_activated",true);
            setPreference("crosshair_state",true);
            binding.crosshairSwitch.setVisibility(View.VISIBLE);
            binding.crosshairSwitch.setEnabled(true);
            binding.crosshairOptions.setVisibility(View.VISIBLE);
            binding.crosshairPreview.setVisibility(View.VISIBLE);
            binding.crosshairSettingsButton.setVisibility(View.VISIBLE);
            binding.crosshairUnlockButton.setVisibility(View.GONE);
        }
        if (pendingFeature == 3) {
            setPreference("ram_activated",true);
            setPreference("ram_state",true);
            binding.ramSwitch.setVisibility(View.VISIBLE);
            binding.ramSwitch.setEnabled(true);
            binding.ramUnlockButton.setVisibility(View.GONE);
        }
        if (pendingFeature == 4) {
            setPreference("temp_activated",true);
            setPreference("temp_state",true);
            binding.tempSwitch.setVisibility(View.VISIBLE);
            binding.tempSwitch.setEnabled(true);
            binding.tempUnlockButton.setVisibility(View.GONE);
        }
        applyBubbleStates();
    }
    // --- LevelPlayRewardedAdListener Callbacks ---

    @Override
    public final void onAdDisplayed(LevelPlayAdInfo adInfo) {
        // The ad has successfully been displayed to the user.
    }

    @Override
    public final void onAdDisplayFailed(LevelPlayAdError adError, LevelPlayAdInfo adInfo) {
        // Failures are only logged; loadingView was already hidden by onAdLoaded.
        AdEventLogger.handleDisplayFailed(this,adError,adInfo);
    }

    @Override
    public final void onAdClicked(LevelPlayAdInfo adInfo) {
        // The user clicked on the ad.
        Log.d("LevelPlay", "Rewarded ad clicked.");
    }

    @Override
    public final void onAdClosed(LevelPlayAdInfo adInfo) {
        Log.d("LevelPlay", "Rewarded ad closed.");
        // The unlock happens only if onAdRewarded fired before the ad closed; closing early leaves
        // rewarded false.
        if (rewarded) {
            Log.d("LevelPlay", "Ad rewarded and closed. Proceeding with feature activation.");
            if (Settings.canDrawOverlays(this)) {
                activateFeature();
            } else {
                // The feature is unlocked later, by the activity-result callback registered in
                // onCreate, once a result arrives with permission held.
                requestOverlayPermission();
            }
        } else {
            Log.d("LevelPlay", "Ad closed but not rewarded. Feature not activated.");
        }
        rewardedAd = null; // Release the ad instance once it's closed
        rewarded = false;  // Reset for the next ad load
    }

    @Override
    public final void onAdInfoChanged(LevelPlayAdInfo levelPlayAdInfo) {
        AdEventLogger.handleInfoChanged(this,levelPlayAdInfo);
    }



    @Override
    public final void onAdLoadFailed(LevelPlayAdError adError) {
        // The spinner is hidden and nothing is retried; the user must tap an unlock button again.
        binding.loadingView.setVisibility(View.GONE);
        Log.e("LevelPlay", "Rewarded ad failed to load: " + adError.getErrorMessage());
        rewardedAd = null; // Clean up
        rewarded = false;  // Ensure no reward is given
    }

    @Override
    public final void onAdRewarded(LevelPlayReward reward, LevelPlayAdInfo adInfo) {
        rewarded = true; // Mark that the user earned the reward
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Called even when onCreate never added the listener because every feature was already
        // unlocked.
        LevelPlay.removeImpressionDataListener(impressionListener);
    }
}
