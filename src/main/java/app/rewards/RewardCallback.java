package app.rewards;

import android.content.SharedPreferences;
import android.util.Log;

import androidx.compose.runtime.MutableState;

/**
 * Reward for unlocking a crosshair tab: stores crosshair_tab_<i>_activated and reports the tab
 * to onUnlocked. The pending crosshair stays in pendingResId for the picker to apply.
 */
public final class RewardCallback implements kotlin.jvm.functions.Function0 {
    public final int tabIndex;
    public final SharedPreferences prefs;
    public final kotlin.jvm.functions.Function1 onUnlocked;
    public final MutableState pendingResId;

    public RewardCallback(int tabIndex, SharedPreferences prefs, kotlin.jvm.functions.Function1 onUnlocked, MutableState pendingResId) {
        this.tabIndex = tabIndex;
        this.prefs = prefs;
        this.onUnlocked = onUnlocked;
        this.pendingResId = pendingResId;
    }

    @Override
    public final Object invoke() {
        // apply() writes in the background. The in-memory preferences show the flag at once, but
        // it may not be on disk yet when onUnlocked runs.
        this.prefs.edit().putBoolean("crosshair_tab_" + this.tabIndex + "_activated", true).apply();
        Log.d("CrosshairTabView", "Tab " + this.tabIndex + " unlocked, pending resId: " + this.pendingResId.getValue());
        // The index is boxed for Function1. The picker's onUnlocked puts it into activatedTabs,
        // which unlocks the tab on screen.
        this.onUnlocked.invoke(Integer.valueOf(this.tabIndex));
        return kotlin.Unit.INSTANCE;
    }
}
