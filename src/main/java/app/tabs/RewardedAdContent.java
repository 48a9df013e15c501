package app.tabs;

import android.content.SharedPreferences;

import s0.w0_2;

/**
 * Composable button that starts the rewarded ad flow.
 */
public final class RewardedAdContent implements q9.e_2 {
    public final com.google.android.gms.common.api.internal.p_2 adHolder;
    public final SharedPreferences prefs;
    public final int adType;
    public final q9.c_2 onRewarded;
    public final ObservableFlag loading;
    public final w0_2 rewardState;

    public RewardedAdContent(int adType, SharedPreferences prefs, com.google.android.gms.common.api.internal.p_2 adHolder, ObservableFlag loading, q9.c_2 onRewarded, w0_2 rewardState) {
        this.adHolder = adHolder;
        this.prefs = prefs;
        this.adType = adType;
        this.onRewarded = onRewarded;
        this.loading = loading;
        this.rewardState = rewardState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        s0.r_2 composer = (s0.r_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.z()) {
            composer.Q();
        } else {
            composer.V(-1224400529);
            // Non-short-circuit OR is used so that every input is recorded in the composer on each
            // pass, which keeps the slot table consistent.
            boolean boolOr = composer.h(this.adHolder) | composer.h(this.prefs) | composer.d(this.adType) | composer.f(this.onRewarded);
            Object remembered = composer.K();
            // The action is rebuilt only when an input changes or nothing has been remembered yet.
            // Otherwise the cached instance is reused.
            if (boolOr || remembered == s0.n_2.a) {
                remembered = new LoadRewardedAdAction(this.adType, this.prefs, this.adHolder, this.loading, this.onRewarded, this.rewardState);
                composer.f0(remembered);
            }
            q9.a_2 onLoad = (q9.a_2) remembered;
            composer.p(false);
            // The mask 805306368 marks the content lambda as static for the composable call.
            p0.m_2.b(onLoad, null, false, null, null, null, null, ComposableLambdas.primaryLambda, composer, 805306368);
        }
        return c9.n_2.a;
    }
}
