/*
 * Builds the crosshair picker in Compose. rewardedUnlockDialog remembers the picker's state: the
 * tab list, per-tab chunks, activated tabs, selected crosshair and selected tab. It refreshes that
 * state through a LaunchedEffect keyed on selectedResId and draws a tab row above the selected
 * tab's grid. tabList draws one chunk as a five-column grid. While its dialog flag is set, it also
 * shows an alert dialog whose confirm slot runs the rewarded ad. A second effect reacts when the
 * tab becomes activated. rowContent draws one tinted crosshair image, and iconColor supplies its
 * colour.
 */
package app.ui;

import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidColorFilter_androidKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.crosshair.TabSelectionSync;
import app.tabs.ComposableLambdas;
import app.tabs.ComposeCalls;
import app.tabs.DismissAction;
import app.tabs.DismissButton;
import app.tabs.ObservableFlag;
import app.tabs.PrefsActionLambda;
import app.tabs.RewardedAdContent;
import app.tabs.RowContentLambda;
import app.tabs.TabIndicatorRow;
import app.tabs.TabListContent;
import app.tabs.TabRowContent;
import app.tasks.CrosshairTabCoroutine;

import com.dalvilio.core.MainActivity;
import com.dalvilio.core.utils.CrosshairListManager;
import app.rewards.RewardedAdManager;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The crosshair picker's composables: a row of tabs of 30 crosshairs each, the selected tab's
 * grid, and the dialog that unlocks a locked tab with a rewarded ad.
 */
public final class TabScreens {
    /**
     * Slot-based remember: factory runs only while this slot is empty, that is, on first
     * composition, and later passes return the stored object. Slots are positional, so the calls
     * must happen in the same order on every composition.
     */
    private static Object remember(Composer composer, Function0 factory) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = factory.invoke();
            composer.updateRememberedValue(remembered);
        }
        return remembered;
    }

    // Bit 2 of defaults leaves out the ad manager, bit 3 the prefs.
    public static final void rewardedUnlockDialog(int selectedResId, Function1 onSelected, RewardedAdManager adManager, SharedPreferences prefs, Composer composer, int changed, int defaults) {
        // Paired with endRestartGroup below, which registers a lambda that re-runs this call with
        // the same arguments on recomposition.
        Composer c = composer.startRestartGroup(-1187042164);
        // Example: defaults 4 nulls only the ad manager, 8 only the prefs, and 12 both.
        final RewardedAdManager ads = (defaults & 4) != 0 ? null : adManager;
        final SharedPreferences sharedPreferences = (defaults & 8) != 0 ? null : prefs;
        MutableState tabs = (MutableState) remember(c, () -> SnapshotStateKt.mutableStateOf(Collections.emptyList(), SnapshotStateKt.structuralEqualityPolicy()));
        MutableState chunks = (MutableState) remember(c, () -> SnapshotStateKt.mutableStateOf(Collections.emptyList(), SnapshotStateKt.structuralEqualityPolicy()));
        SnapshotStateMap activatedTabs = (SnapshotStateMap) remember(c, SnapshotStateKt::mutableStateMapOf);
        // remember does not reseed this value when selectedResId changes later; instead the
        // LaunchedEffect below, keyed on selectedResId, restarts.
        MutableIntState selectedRes = (MutableIntState) remember(c, () -> SnapshotIntStateKt.mutableIntStateOf(selectedResId));
        MutableIntState selectedTab = (MutableIntState) remember(c, () -> SnapshotIntStateKt.mutableIntStateOf(0));
        // The effect receives all five state holders and the prefs, which may be null, and
        // restarts whenever selectedResId changes.
        EffectsKt.LaunchedEffect(selectedResId, TabSelectionSync.INSTANCE.syncTabs(new CrosshairListManager(), selectedResId, chunks, tabs, activatedTabs, sharedPreferences, selectedRes, selectedTab), c, 0);
        // A rewarded unlock marks its tab activated here, which unlocks the tab on screen.
        Function1 onUnlocked = (Function1) remember(c, () -> (Function1) tabIndex -> {
            activatedTabs.put(tabIndex, true);
            return Unit.INSTANCE;
        });
        // rememberComposableLambda keeps one lambda instance under this key across recompositions
        // while updating what it wraps.
        Function2 tabRow = (Function2) ComposableLambdaKt.rememberComposableLambda(-1340185349, true, new TabIndicatorRow(tabs, false, activatedTabs, selectedTab), c, 54);
        Function2 content = (Function2) ComposableLambdaKt.rememberComposableLambda(1826398420, true, (Function2) (contentComposer, contentChanged) -> {
            // Reading selectedTab and chunks inside this lambda lets content recompose on its own
            // when they change.
            int tabIndex = selectedTab.getIntValue();
            List chunkList = (List) chunks.getValue();
            ((Composer) contentComposer).startReplaceGroup(-1750478381);
            // Until the sync effect fills chunks, the list can be shorter than the selected index;
            // nothing is drawn then instead of indexing out of range.
            if (tabIndex < chunkList.size()) {
                // Tabs 0 and 1 are never locked. From index 2 on, a tab stays locked until
                // activatedTabs maps it to true. For example, tab 3 with no entry is locked, and
                // after onUnlocked(3) it is not.
                boolean locked = tabIndex >= 2 && !Boolean.TRUE.equals(activatedTabs.get(tabIndex));
                tabList(tabIndex, (List) chunkList.get(tabIndex), selectedRes.getIntValue(), onSelected, locked, ads, sharedPreferences, activatedTabs, onUnlocked, (Composer) contentComposer, 0);
            }
            ((Composer) contentComposer).endReplaceGroup();
            return Unit.INSTANCE;
        }, c, 54);
        // selectedTab also drives the TabRow's selected index, so the indicator and the grid below
        // follow the same value.
        ComposeCalls.tabColumn(selectedTab.getIntValue(), tabRow, content, c, 432);
        ScopeUpdateScope scope = c.endRestartGroup();
        // scope is null when the group needs no restart, and then nothing is registered.
        if (scope != null) {
            // The original adManager and prefs are passed together with the same defaults bits, so
            // the nulling above is applied again on restart.
            scope.updateScope(new PrefsActionLambda(selectedResId, onSelected, adManager, prefs, changed, defaults));
        }
    }

    public static final void tabList(int tabIndex, List crosshairs, int selectedResId, Function1 onSelected, boolean locked, RewardedAdManager adManager, SharedPreferences prefs, Map activatedTabs, Function1 onUnlocked, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(-2004338713);
        // The per-grid state held here (dialog flag, pending crosshair, clickable flag, coroutine
        // scope) is remembered in this group's slots, so it persists only while this tabList stays
        // in composition.
        ObservableFlag dialog = (ObservableFlag) remember(c, ObservableFlag::new);
        MutableState pendingResId = (MutableState) remember(c, () -> SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy()));
        MutableState clickable = (MutableState) remember(c, () -> SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy()));
        // Remembered so that every cell click launches into the same scope across recompositions.
        CoroutineScope scope = (CoroutineScope) remember(c, () -> EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, c));
        // One TabRowContent serves every cell; it is rebuilt on each composition with the current
        // selection, lock state and shared state holders.
        TabRowContent cell = new TabRowContent(crosshairs, selectedResId, locked, onSelected, scope, clickable, dialog, pendingResId);
        // Five fixed columns; for example, a chunk of 30 crosshairs fills 6 rows.
        LazyGridDslKt.LazyVerticalGrid(new GridCells.Fixed(5), null, null, null, false, null, null, null, false, null, (Function1) grid -> {
            ((LazyGridScope) grid).items(crosshairs.size(), null, null, index -> null, cell);
            return Unit.INSTANCE;
        }, c, 0, 0, 1022);
        c.startReplaceGroup(1195036012);
        // The dialog exists only while the flag holds true; DismissAction kind 0 handles the
        // dialog's own dismiss requests.
        if ((Boolean) dialog.state.getValue()) {
            ComposeCalls.alertDialog(new DismissAction(dialog, pendingResId, 0),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1592127478, true, new RewardedAdContent(tabIndex, prefs, adManager, dialog, onUnlocked, pendingResId), c, 54),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1121716379, true, new DismissButton(dialog, pendingResId), c, 54),
                    (Function2) ComposableLambdas.accentLambda, (Function2) ComposableLambdas.mutedLambda, c, 28080);
        }
        c.endReplaceGroup();
        // Once this tab is activated, the crosshair picked while it was locked is applied.
        EffectsKt.LaunchedEffect(tabIndex, activatedTabs.get(tabIndex), (Function2) (effectScope, continuation) -> {
            // The effect is keyed on tabIndex and on that tab's activated entry, so it reruns when
            // the entry changes.
            new CrosshairTabCoroutine(onSelected, pendingResId, activatedTabs).processSelection(tabIndex);
            return Unit.INSTANCE;
        }, c, 0);
        ScopeUpdateScope updateScope = c.endRestartGroup();
        if (updateScope != null) {
            // The restart lambda captures every argument, including changed, so recomposition
            // repeats the same call.
            updateScope.updateScope(new TabListContent(tabIndex, crosshairs, selectedResId, onSelected, locked, adManager, prefs, activatedTabs, onUnlocked, changed));
        }
    }

    public static final void rowContent(int resId, long color, Modifier modifier, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(1377093330);
        // SRC_IN keeps the drawable's alpha and replaces its colour with the tint, so transparent
        // pixels stay transparent; changed & 14 passes on only resId's change bits.
        ImageKt.Image(PainterResources_androidKt.painterResource(resId, c, changed & 14), null, modifier, null, null, 0f,
                AndroidColorFilter_androidKt.asComposeColorFilter(new PorterDuffColorFilter(graphics.Colors.toArgb(color), PorterDuff.Mode.SRC_IN)), c, 48 | (changed & 896), 56);
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RowContentLambda(resId, color, modifier, changed));
        }
    }

    // The crosshair's colour: MainActivity.getTintColor as a Compose Color.
    public static final long iconColor(int resId) {
        // getTintColor yields an ARGB int, and ColorKt.Color packs it into the Color long that
        // rowContent later turns back into ARGB.
        return ColorKt.Color(MainActivity.getTintColor(resId));
    }
}
