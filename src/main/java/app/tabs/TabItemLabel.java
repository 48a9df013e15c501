/*
 * Two-argument composable lambda that reads the tab's title on each run and emits it as text, with
 * the marker suffix only when locked is true.
 */
package app.tabs;

/**
 * Tab title; a locked tab shows a lock mark after it.
 */
public final class TabItemLabel implements kotlin.jvm.functions.Function2 {
    public final boolean locked;
    public final TabItem tab;

    public TabItemLabel(boolean locked, TabItem tab) {
        this.locked = locked;
        this.tab = tab;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // When the changed bits show no new input and the composer allows skipping, the earlier
        // text is kept.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeCalls.text(this.locked ? this.tab.getTitle() + " \uD83D\uDD12" : this.tab.getTitle(), composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
