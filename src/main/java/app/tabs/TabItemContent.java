/*
 * Column-scope lambda that draws one crosshair card. It passes iconRes and color unchanged to
 * TabScreens.rowContent with a plain Modifier, and it skips when nothing changed.
 */
package app.tabs;

import app.ui.TabScreens;

/**
 * Card content for one crosshair: its image tinted with color.
 */
public final class TabItemContent implements kotlin.jvm.functions.Function3 {
    public final int iconRes;
    public final long color;

    public TabItemContent(int iconRes, long color) {
        this.iconRes = iconRes;
        this.color = color;
    }

    @Override
    public final Object invoke(Object columnScopeArg, Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // color stays a packed Compose Color long here; rowContent converts it to an ARGB int
            // for the tint filter.
            TabScreens.rowContent(this.iconRes, this.color, androidx.compose.ui.Modifier.Companion, composer, 384);
        }
        return kotlin.Unit.INSTANCE;
    }
}
