package layout;

import splash.ScreenCondition;

/**
 * kind 15 is the splash holder's default condition, which keeps nothing on screen.
 */
public final class DefaultScreenCondition implements ScreenCondition {
    public final int kind;

    public DefaultScreenCondition(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean shouldKeepOnScreen() {
        // Always false, so the splash's first draw is never held back.
        return false;
    }
}
