package app.tabs;

import android.content.SharedPreferences;

import app.ui.TabScreens;

/**
 * Restartable wrapper that calls rewardedUnlockDialog again with the same captured arguments.
 */
public final class PrefsActionLambda implements q9.e_2 {
    public final int index;
    public final q9.c_2 callback;
    public final com.google.android.gms.common.api.internal.p_2 adHolder;
    public final SharedPreferences prefs;
    public final int mode;
    public final int fallbackIndex;

    public PrefsActionLambda(int index, q9.c_2 callback, com.google.android.gms.common.api.internal.p_2 adHolder, SharedPreferences prefs, int mode, int fallbackIndex) {
        this.index = index;
        this.callback = callback;
        this.adHolder = adHolder;
        this.prefs = prefs;
        this.mode = mode;
        this.fallbackIndex = fallbackIndex;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        s0.r_2 composer = (s0.r_2) composerArg;
        ((Number) changedArg).intValue();
        // Bit 1 is forced on before the flags are passed, so the callee treats this as a forced
        // recomposition of the wrapped call.
        int changed = s0.b_2.s(this.mode | 1);
        TabScreens.rewardedUnlockDialog(this.index, this.callback, this.adHolder, this.prefs, composer, changed, this.fallbackIndex);
        return c9.n_2.a;
    }
}
