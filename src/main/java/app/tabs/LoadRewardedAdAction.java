/*
 * Builds the click action that requests a rewarded video to unlock a tab. On the given
 * RewardedAdManager it creates a fresh LevelPlayRewardedAd for the holder's ad unit, registers the
 * holder as its listener and starts the load. It then stores a RewardCallback carrying the tab
 * index, prefs, unlock handler and pending state.
 */
package app.tabs;

import android.content.SharedPreferences;

import app.rewards.RewardCallback;

import com.unity3d.mediation.rewarded.LevelPlayRewardedAd;

import androidx.compose.runtime.MutableState;

/**
 * Starts loading a rewarded ad. The dialog flag is cleared first, so the dialog closes even when
 * the holder or prefs are missing.
 */
public final class LoadRewardedAdAction implements kotlin.jvm.functions.Function0 {
    public final ObservableFlag dialog;
    public final app.rewards.RewardedAdManager adHolder;
    public final SharedPreferences prefs;
    public final int tabIndex;
    public final kotlin.jvm.functions.Function1 onUnlocked;
    public final MutableState pendingResId;

    public LoadRewardedAdAction(int tabIndex, SharedPreferences prefs, app.rewards.RewardedAdManager adHolder, ObservableFlag dialog, kotlin.jvm.functions.Function1 onUnlocked, MutableState pendingResId) {
        this.dialog = dialog;
        this.adHolder = adHolder;
        this.prefs = prefs;
        this.tabIndex = tabIndex;
        this.onUnlocked = onUnlocked;
        this.pendingResId = pendingResId;
    }

    @Override
    public final Object invoke() {
        this.dialog.setFlag(false);
        app.rewards.RewardedAdManager holder = this.adHolder;
        if (holder == null) {
            return kotlin.Unit.INSTANCE;
        }
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences == null) {
            return kotlin.Unit.INSTANCE;
        }
        // Drops any earlier ad object before the loading flag is raised, so the holder does not
        // point at an old ad while the new load runs.
        holder.rewardedAd = null;
        holder.setLoading(true);
        LevelPlayRewardedAd ad = new LevelPlayRewardedAd((String) holder.adUnitId);
        holder.rewardedAd = ad;
        // The listener is set before loadAd, so no load event can arrive before the holder is
        // registered to receive it.
        ad.setListener(holder);
        LevelPlayRewardedAd adObj = (LevelPlayRewardedAd) holder.rewardedAd;
        if (adObj != null) {
            adObj.loadAd();
        }
        // Replaces any callback left from an earlier request, so only the latest tab index and
        // unlock handler stay attached to the holder.
        holder.rewardCallback = new RewardCallback(this.tabIndex, sharedPreferences, this.onUnlocked, this.pendingResId);
        return kotlin.Unit.INSTANCE;
    }
}
