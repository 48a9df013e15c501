/*
 * Composable content that draws a Material3 Button whose click starts a rewarded ad load. The
 * click handler is a LoadRewardedAdAction kept in the composer's remembered slot. It is rebuilt
 * only when the holder, prefs, tab index or unlock callback change. The button label comes from
 * the shared ComposableLambdas.primaryLambda.
 */
package app.tabs;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

public final class RewardedAdContent implements kotlin.jvm.functions.Function2 {
    public final app.rewards.RewardedAdManager adHolder;
    public final SharedPreferences prefs;
    public final int tabIndex;
    public final kotlin.jvm.functions.Function1 onUnlocked;
    public final ObservableFlag dialog;
    public final MutableState pendingResId;

    public RewardedAdContent(int tabIndex, SharedPreferences prefs, app.rewards.RewardedAdManager adHolder, ObservableFlag dialog, kotlin.jvm.functions.Function1 onUnlocked, MutableState pendingResId) {
        this.adHolder = adHolder;
        this.prefs = prefs;
        this.tabIndex = tabIndex;
        this.onUnlocked = onUnlocked;
        this.dialog = dialog;
        this.pendingResId = pendingResId;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // When the low two change bits equal 2 and the composer allows skipping, the whole group
        // is skipped and the button drawn last time stays.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1224400529);
            // The dialog flag and pending state are not compared, so a remembered action keeps the
            // instances it was built with, even if new ones are passed later.
            boolean boolOr = composer.changedInstance(this.adHolder) | composer.changedInstance(this.prefs) | composer.changed(this.tabIndex) | composer.changed(this.onUnlocked);
            Object remembered = composer.rememberedValue();
            if (boolOr || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new LoadRewardedAdAction(this.tabIndex, this.prefs, this.adHolder, this.dialog, this.onUnlocked, this.pendingResId);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 onLoad = (kotlin.jvm.functions.Function0) remembered;
            composer.endReplaceGroup();
            androidx.compose.material3.ButtonKt.Button(onLoad, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) ComposableLambdas.primaryLambda, composer, 805306368, 510);
        }
        return kotlin.Unit.INSTANCE;
    }
}
