package app.tabs;

import p0.a2_2;

/**
 * Composable content for the two unlock prompts. Instance 0 shows the tab-unlock text, and any
 * other value shows the list-unlock text.
 */
public final class UnlockPrompt implements q9.e_2 {
    public static final UnlockPrompt TAB_UNLOCK = new UnlockPrompt(0);
    public static final UnlockPrompt LIST_UNLOCK = new UnlockPrompt(1);
    public final int i;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.i) {
            case 0:
                s0.r_2 composer = (s0.r_2) composerArg;
                // When the low two bits of changed equal 2 and the composer can skip, the
                // recomposition is skipped.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.z()) {
                    composer.Q();
                } else {
                    a2_2.b("Unlock Tab?", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                }
                return c9.n_2.a;
            default:
                s0.r_2 listComposer = (s0.r_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && listComposer.z()) {
                    listComposer.Q();
                } else {
                    a2_2.b("You need to watch one video to unlock this list. Continue?", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, listComposer, 6, 262142);
                }
                return c9.n_2.a;
        }
    }

    public UnlockPrompt(int i) {
        this.i = i;
    }
}
