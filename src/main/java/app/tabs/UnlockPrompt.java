/*
 * Composable text for the two unlock prompts, with one instance per wording and i choosing the
 * text. TAB_UNLOCK (i = 0) shows a short tab question. Any other i, as in LIST_UNLOCK, shows the
 * request to watch one video. Both skip drawing when the change mask reports nothing new and the
 * composer is skipping.
 */
package app.tabs;

public final class UnlockPrompt implements kotlin.jvm.functions.Function2 {
    public static final UnlockPrompt TAB_UNLOCK = new UnlockPrompt(0);
    public static final UnlockPrompt LIST_UNLOCK = new UnlockPrompt(1);
    public final int i;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.i) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeCalls.text("Unlock Tab?", composer, 6);
                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer listComposer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && listComposer.getSkipping()) {
                    listComposer.skipToGroupEnd();
                } else {
                    ComposeCalls.text("You need to watch one video to unlock this list. Continue?", listComposer, 6);
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    public UnlockPrompt(int i) {
        this.i = i;
    }
}
