package rewards;

import android.util.Log;

/**
 * Merged reward callback. Kind 20 is the picker's first one, before any tab asked for an unlock:
 * it only logs the reward.
 */
public final class RewardAction implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public RewardAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Log.d("LevelPlay", "Rewarded, nothing to unlock.");
        // Function0 must return a value; Unit stands for none, as a Kotlin () -> Unit would.
        return kotlin.Unit.INSTANCE;
    }
}
