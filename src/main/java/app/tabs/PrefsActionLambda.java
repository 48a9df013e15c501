/*
 * Restart callback that calls TabScreens.rewardedUnlockDialog again with the arguments captured at
 * construction. It ignores the change mask it is handed and derives a new one from the stored
 * mode.
 */
package app.tabs;

import android.content.SharedPreferences;

import app.ui.TabScreens;

public final class PrefsActionLambda implements kotlin.jvm.functions.Function2 {
    public final int index;
    public final kotlin.jvm.functions.Function1 callback;
    public final app.rewards.RewardedAdManager adHolder;
    public final SharedPreferences prefs;
    public final int mode;
    public final int fallbackIndex;

    public PrefsActionLambda(int index, kotlin.jvm.functions.Function1 callback, app.rewards.RewardedAdManager adHolder, SharedPreferences prefs, int mode, int fallbackIndex) {
        this.index = index;
        this.callback = callback;
        this.adHolder = adHolder;
        this.prefs = prefs;
        this.mode = mode;
        this.fallbackIndex = fallbackIndex;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // mode | 1 keeps the caller's stored flags and sets the lowest bit, and updateChangedFlags
        // then turns the result into the mask for the replayed call.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.mode | 1);
        TabScreens.rewardedUnlockDialog(this.index, this.callback, this.adHolder, this.prefs, composer, changed, this.fallbackIndex);
        return kotlin.Unit.INSTANCE;
    }
}
