package com.google.android.gms.common.api.internal;

import android.app.Activity;
import android.util.Log;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.rewarded.LevelPlayReward;
import com.unity3d.mediation.rewarded.LevelPlayRewardedAd;
import com.unity3d.mediation.rewarded.LevelPlayRewardedAdListener;

/**
 * The crosshair picker's rewarded-ad manager. It listens to the ad in e (unit id c), shows it as
 * soon as it has loaded, and runs the reward callback d when the ad rewards.
 */
public final class p_2 implements LevelPlayRewardedAdListener {
    public final Activity a;
    public Object c;
    public kotlin.jvm.functions.Function0 d;
    public Object e;
    public boolean loading;

    public p_2(Activity activity, String placementKey, kotlin.jvm.functions.Function0 callback) {
        this.a = activity;
        this.c = placementKey;
        this.d = callback;
    }

    public final void c(boolean loading) {
        this.loading = loading;
    }

    // Releases the ad and the reward callback; called from the picker's onDestroy.
    public final void b() {
        this.e = null;
        this.d = null;
    }

    @Override
    public final void onAdLoaded(LevelPlayAdInfo adInfo) {
        c(false);
        LevelPlayRewardedAd ad = (LevelPlayRewardedAd) this.e;
        if (ad != null && ad.isAdReady()) {
            ad.showAd(this.a);
        }
    }

    @Override
    public final void onAdLoadFailed(LevelPlayAdError error) {
        c(false);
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
        kotlin.jvm.functions.Function0 callback = this.d;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public final void onAdClosed(LevelPlayAdInfo adInfo) {
        Log.d("LevelPlay", "Rewarded ad closed.");
    }
}
