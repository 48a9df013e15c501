package app.tabs;

import android.content.SharedPreferences;

import app.rewards.RewardCallback;

import com.unity3d.mediation.rewarded.LevelPlayRewardedAd;

import androidx.compose.runtime.MutableState;

/**
 * Starts loading a rewarded ad. Loading is cleared first, so the flag is reset even when the
 * holder or prefs are missing.
 */
public final class LoadRewardedAdAction implements kotlin.jvm.functions.Function0 {
    public final ObservableFlag loading;
    public final app.rewards.RewardedAdManager adHolder;
    public final SharedPreferences prefs;
    public final int adType;
    public final kotlin.jvm.functions.Function1 onRewarded;
    public final MutableState rewardState;

    public LoadRewardedAdAction(int adType, SharedPreferences prefs, app.rewards.RewardedAdManager adHolder, ObservableFlag loading, kotlin.jvm.functions.Function1 onRewarded, MutableState rewardState) {
        this.loading = loading;
        this.adHolder = adHolder;
        this.prefs = prefs;
        this.adType = adType;
        this.onRewarded = onRewarded;
        this.rewardState = rewardState;
    }

    @Override
    public final Object invoke() {
        this.loading.setFlag(false);
        app.rewards.RewardedAdManager holder = this.adHolder;
        if (holder == null) {
            return kotlin.Unit.INSTANCE;
        }
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences == null) {
            return kotlin.Unit.INSTANCE;
        }
        // Any previous ad is dropped before the new one is created, and the holder becomes its
        // listener.
        holder.rewardedAd = null;
        holder.setLoading(true);
        LevelPlayRewardedAd ad = new LevelPlayRewardedAd((String) holder.adUnitId);
        holder.rewardedAd = ad;
        ad.setListener(holder);
        LevelPlayRewardedAd adObj = (LevelPlayRewardedAd) holder.rewardedAd;
        if (adObj != null) {
            adObj.loadAd();
        }
        // The reward callback is attached after loadAd is called. It must be in place before the
        // reward event arrives.
        holder.rewardCallback = new RewardCallback(this.adType, sharedPreferences, this.onRewarded, this.rewardState);
        return kotlin.Unit.INSTANCE;
    }
}
