/*
 * Draws one grid cell per tab icon as a clickable card. For the cell's index it reads the icon id
 * from tabs and takes its color from TabScreens.iconColor. It marks the selected icon with a red
 * border and attaches a remembered TabSelectAction as the click handler. Clicks are allowed only
 * while clickEnabled holds true, and TabSelectAction turns that off on each unlocked click.
 */
package app.tabs;

import app.ui.TabScreens;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import androidx.compose.ui.graphics.Brush;

import androidx.compose.runtime.MutableState;

/**
 * Item content for one tab icon in a lazy list. The entries in tabs are icon resource ids, and
 * they are compared directly against selectedResId.
 */
public final class TabRowContent implements kotlin.jvm.functions.Function4 {
    public final List tabs;
    public final int selectedResId;
    public final boolean locked;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final CoroutineScope scope;
    public final MutableState clickEnabled;
    public final ObservableFlag dialog;
    public final MutableState pendingResId;

    public TabRowContent(List tabs, int selectedResId, boolean locked, kotlin.jvm.functions.Function1 onSelect, CoroutineScope scope, MutableState clickEnabled, ObservableFlag dialog, MutableState pendingResId) {
        this.tabs = tabs;
        this.selectedResId = selectedResId;
        this.locked = locked;
        this.onSelect = onSelect;
        this.scope = scope;
        this.clickEnabled = clickEnabled;
        this.dialog = dialog;
        this.pendingResId = pendingResId;
    }

    @Override
    public final Object invoke(Object itemScopeArg, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.grid.LazyGridItemScope itemScope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) itemScopeArg;
        int index = ((Number) indexArg).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Each block fills in a change bit pair that the caller left at zero, one for the item
        // scope and one for the index, by asking the composer whether the value differs from last
        // time.
        if ((changed & 6) == 0) {
            changed |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // The cell is skipped when the derived bits report no change and the composer permits
        // skipping, so the card from the previous composition stays.
        if (!composer.shouldExecute((changed & 147) != 146, changed & 1)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        // The index must lie within tabs and each entry must be a Number, or get or the cast
        // throws.
        int iconRes = ((Number) this.tabs.get(index)).intValue();
        composer.startReplaceGroup(-538376683);
        boolean isSelected = iconRes == this.selectedResId;
        long color = TabScreens.iconColor(iconRes);
        // On a locked tab, every icon ignores its own color and uses a 60% tint instead.
        if (this.locked) {
            color = graphics.Colors.copy(0.6f, graphics.Colors.GRAY);
        }
        androidx.compose.ui.Modifier base = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1f);
        // Because this is read during composition, a change to clickEnabled recomposes the cell
        // and applies clickable again with the new enabled value.
        boolean enabled = ((Boolean) this.clickEnabled.getValue()).booleanValue();
        composer.startReplaceGroup(-1224400529);
        // The click-enabled and dialog states are not part of the key, so the remembered action
        // keeps the first state instances it captured.
        boolean inputsChanged = composer.changed(this.locked) | composer.changed(iconRes) | composer.changed(this.onSelect) | composer.changedInstance(this.scope);
        Object remembered = composer.rememberedValue();
        if (inputsChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = new TabSelectAction(this.locked, iconRes, this.dialog, this.onSelect, this.scope, this.pendingResId, this.clickEnabled);
            composer.updateRememberedValue(remembered);
        }
        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
        composer.endReplaceGroup();
        androidx.compose.ui.Modifier clickable = ComposeCalls.clickable(base, enabled, onClick);
        androidx.compose.material3.CardElevation shape = ComposeCalls.cardElevation(2f, composer, 0);
        androidx.compose.foundation.BorderStroke border = null;
        // Only the selected icon gets a border, a 2-wide stroke from a solid red brush; other
        // cards pass null and draw none.
        if (isSelected) {
            Brush borderBrush = ComposeCalls.solidColor(graphics.Colors.RED);
            border = ComposeCalls.borderStroke(2, borderBrush);
        }
        // The card content is a remembered composable lambda built from the icon id and the final
        // color, so the locked tint also reaches the drawn icon.
        androidx.compose.material3.CardKt.Card(clickable, null, null, shape, border, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(164822836, true, new TabItemContent(iconRes, color), composer, 54), composer, 196608, 6);
        composer.endReplaceGroup();
        return kotlin.Unit.INSTANCE;
    }
}
