package app.tabs;

/**
 * Labels of the unlock dialog's buttons: PRIMARY on the button that loads the ad, SECONDARY on
 * the one that dismisses the dialog.
 */
public final class TabContentFactory implements kotlin.jvm.functions.Function3 {
    public static final TabContentFactory PRIMARY = new TabContentFactory(0);
    public static final TabContentFactory SECONDARY = new TabContentFactory(1);
    public final int i;

    public TabContentFactory(int i) {
        this.i = i;
    }

    @Override
    public final Object invoke(Object rowScopeArg, Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The body is skipped only when the changed flags report no change and the composer allows
        // skipping.
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Any i other than 0 shows "Cancel". The 6 marks the literal label as static.
            ComposeCalls.text(this.i == 0 ? "Watch video" : "Cancel", composer, 6);
        }
        return kotlin.Unit.INSTANCE;
    }
}
