package app.tabs;

import app.ui.TabScreens;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import androidx.compose.ui.graphics.Brush;

import androidx.compose.runtime.MutableState;

/**
 * Item content for one tab icon in a lazy list. The entries in tabs are icon resource ids, and
 * they are compared directly against selectedIndex.
 */
public final class TabRowContent implements kotlin.jvm.functions.Function4 {
    public final List tabs;
    public final int selectedIndex;
    public final boolean scrollable;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final CoroutineScope scope;
    public final MutableState visible;
    public final ObservableFlag loading;
    public final MutableState selectedTab;

    public TabRowContent(List tabs, int selectedIndex, boolean scrollable, kotlin.jvm.functions.Function1 onSelect, CoroutineScope scope, MutableState visible, ObservableFlag loading, MutableState selectedTab) {
        this.tabs = tabs;
        this.selectedIndex = selectedIndex;
        this.scrollable = scrollable;
        this.onSelect = onSelect;
        this.scope = scope;
        this.visible = visible;
        this.loading = loading;
        this.selectedTab = selectedTab;
    }

    @Override
    public final Object invoke(Object itemScopeArg, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.grid.LazyGridItemScope itemScope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) itemScopeArg;
        int index = ((Number) indexArg).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Fills in the changed bits for parameters the caller left undetermined: 4 or 2 for the
        // scope, and 32 or 16 for the index.
        if ((changed & 6) == 0) {
            changed |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // The body is skipped only when the composer allows it and neither parameter is marked as
        // changed (the masks 147 and 146).
        if (!composer.shouldExecute((changed & 147) != 146, changed & 1)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        int iconRes = ((Number) this.tabs.get(index)).intValue();
        composer.startReplaceGroup(-538376683);
        boolean isSelected = iconRes == this.selectedIndex;
        long color = TabScreens.iconColor(iconRes);
        // In scrollable mode, every icon ignores its own color and uses a 60% tint instead.
        if (this.scrollable) {
            color = graphics.Colors.copy(0.6f, graphics.Colors.GRAY);
        }
        androidx.compose.ui.Modifier base = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1f);
        boolean isVisible = ((Boolean) this.visible.getValue()).booleanValue();
        composer.startReplaceGroup(-1224400529);
        // The visible and loading states are not part of the key, so the remembered action keeps
        // the first state instances it captured.
        boolean inputsChanged = composer.changed(this.scrollable) | composer.changed(iconRes) | composer.changed(this.onSelect) | composer.changedInstance(this.scope);
        Object remembered = composer.rememberedValue();
        if (inputsChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = new TabSelectAction(this.scrollable, iconRes, this.loading, this.onSelect, this.scope, this.selectedTab, this.visible);
            composer.updateRememberedValue(remembered);
        }
        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
        composer.endReplaceGroup();
        androidx.compose.ui.Modifier clickable = ComposeCalls.clickable(base, isVisible, onClick);
        androidx.compose.material3.CardElevation shape = ComposeCalls.cardElevation(2f, composer, 0);
        androidx.compose.foundation.BorderStroke border = null;
        // Only the selected icon gets a 2-width primary border.
        if (isSelected) {
            long primary = graphics.Colors.RED;
            Brush borderBrush = ComposeCalls.solidColor(primary);
            border = ComposeCalls.borderStroke(2, borderBrush);
        }
        androidx.compose.material3.CardKt.Card(clickable, null, null, shape, border, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(164822836, true, new TabItemContent(iconRes, color), composer, 54), composer, 196608, 6);
        composer.endReplaceGroup();
        return kotlin.Unit.INSTANCE;
    }
}
