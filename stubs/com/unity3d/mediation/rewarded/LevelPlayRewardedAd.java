// Stand-in for the LevelPlay ad SDK's com.unity3d.mediation.rewarded.LevelPlayRewardedAd: no ad service here.
package com.unity3d.mediation.rewarded;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.mediation.LevelPlay;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.impression.LevelPlayImpressionData;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

/**
 * Every load fails, unless a test has called {@link #provideAd()}: each such call lets one later
 * load succeed, and showing that ad reports displayed, rewarded and closed in that order. Results
 * arrive on the main looper, as from the real SDK.
 */
public final class LevelPlayRewardedAd {
    private static int providedAds = 0;

    private final String adUnitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LevelPlayRewardedAdListener listener;
    private boolean ready = false;

    public LevelPlayRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** For tests only: makes one ad available to the next load. */
    public static void provideAd() {
        providedAds++;
    }

    public void setListener(LevelPlayRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        LevelPlayRewardedAdListener target = listener;
        if (providedAds > 0) {
            providedAds--;
            ready = true;
            handler.post(() -> target.onAdLoaded(new LevelPlayAdInfo()));
        } else {
            handler.post(() -> target.onAdLoadFailed(new LevelPlayAdError("No ad available")));
        }
    }

    public boolean isAdReady() {
        return ready;
    }

    public void showAd(Activity activity) {
        LevelPlayRewardedAdListener target = listener;
        LevelPlayAdInfo info = new LevelPlayAdInfo();
        if (!ready) {
            handler.post(() -> target.onAdDisplayFailed(new LevelPlayAdError("No ad ready"), info));
            return;
        }
        ready = false;
        handler.post(() -> {
            target.onAdDisplayed(info);
            for (LevelPlayImpressionDataListener l : LevelPlay.impressionListeners) {
                l.onImpressionSuccess(new LevelPlayImpressionData());
            }
            target.onAdRewarded(new LevelPlayReward(), info);
            target.onAdClosed(info);
        });
    }
}
