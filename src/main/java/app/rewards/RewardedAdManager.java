/*
 * Handles LevelPlay rewarded-ad callbacks for the crosshair picker. Both load outcomes clear
 * loading. A successful load shows the ad only if rewardedAd is set and ready. A reward runs
 * rewardCallback, and the other events only log. release nulls the ad and the callback, so a
 * reward callback arriving afterwards does nothing.
 */
package app.rewards;

import android.app.Activity;
import android.util.Log;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.rewarded.LevelPlayReward;
import com.unity3d.mediation.rewarded.LevelPlayRewardedAd;
import com.unity3d.mediation.rewarded.LevelPlayRewardedAdListener;

/**
 * The crosshair picker's rewarded-ad manager. It listens to the ad in rewardedAd (unit id
 * adUnitId), shows it as soon as it has loaded, and runs rewardCallback when the ad rewards.
 */
public final class RewardedAdManager implements LevelPlayRewardedAdListener {
    public final Activity activity;
    public Object adUnitId;
    public kotlin.jvm.functions.Function0 rewardCallback;
    /**
     * Typed as Object and cast on use; no method here assigns it, so until it is set, onAdLoaded
     * shows nothing.
     */
    public Object rewardedAd;
    /**
     * Cleared on load success and on load failure; nothing in this class sets it true.
     */
    public boolean loading;

    public RewardedAdManager(Activity activity, String placementKey, kotlin.jvm.functions.Function0 callback) {
        this.activity = activity;
        this.adUnitId = placementKey;
        this.rewardCallback = callback;
    }

    public final void setLoading(boolean loading) {
        this.loading = loading;
    }

    // Releases the ad and the reward callback; called from the picker's onDestroy.
    public final void release() {
        this.rewardedAd = null;
        this.rewardCallback = null;
    }

    @Override
    public final void onAdLoaded(LevelPlayAdInfo adInfo) {
        setLoading(false);
        LevelPlayRewardedAd ad = (LevelPlayRewardedAd) this.rewardedAd;
        // A null ad, for example after release, or one the SDK reports not ready, is simply not
        // shown.
        if (ad != null && ad.isAdReady()) {
            ad.showAd(this.activity);
        }
    }

    @Override
    public final void onAdLoadFailed(LevelPlayAdError error) {
        setLoading(false);
        Log.e("LevelPlay", "Rewarded ad failed to load: " + error.getErrorMessage());
    }

    @Override
    public final void onAdDisplayed(LevelPlayAdInfo adInfo) {
        Log.d("LevelPlay", "Rewarded ad displayed.");
    }

    @Override
    public final void onAdDisplayFailed(LevelPlayAdError error, LevelPlayAdInfo adInfo) {
        Log.e("LevelPlay", "Rewarded ad failed to display: " + error.getErrorMessage());
    }

    @Override
    public final void onAdRewarded(LevelPlayReward reward, LevelPlayAdInfo adInfo) {
        // The field is read once into a local, so the null check and the call see the same value
        // even if release runs meanwhile.
        kotlin.jvm.functions.Function0 callback = this.rewardCallback;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public final void onAdClosed(LevelPlayAdInfo adInfo) {
        Log.d("LevelPlay", "Rewarded ad closed.");
    }
}
