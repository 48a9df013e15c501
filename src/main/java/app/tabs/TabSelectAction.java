/*
 * Applies a chosen crosshair icon across the app when its tab is unlocked. It blocks further
 * clicks and looks the icon up in the main activity's list. On a match it updates the activity's
 * index and selection, the main image and the floating bubble's icon, all tinted with the icon's
 * color. It then reports the icon through onTabChanged and launches a ResumableTask on the given
 * scope with the click-enabled state.
 */
package app.tabs;

import android.widget.ImageView;

import overlay.BubblesManager;
import app.tasks.ResumableTask;
import app.ui.TabScreens;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import com.dalvilio.core.MainActivity;
import com.dalvilio.core.services.BubblesService;

import graphics.Colors;

import androidx.compose.runtime.MutableState;

/**
 * Click handler for a tab icon. On a locked tab, it only records the icon and raises the unlock
 * dialog.
 */
public final class TabSelectAction implements kotlin.jvm.functions.Function0 {
    public final boolean locked;
    public final int iconRes;
    public final MutableState clickEnabled;
    public final CoroutineScope scope;
    public final MutableState pendingResId;
    public final kotlin.jvm.functions.Function1 onTabChanged;
    public final ObservableFlag dialog;

    public TabSelectAction(boolean locked, int iconRes, ObservableFlag dialog, kotlin.jvm.functions.Function1 onTabChanged, CoroutineScope scope, MutableState pendingResId, MutableState clickEnabled) {
        this.locked = locked;
        this.iconRes = iconRes;
        this.dialog = dialog;
        this.onTabChanged = onTabChanged;
        this.scope = scope;
        this.pendingResId = pendingResId;
        this.clickEnabled = clickEnabled;
    }

    @Override
    public final Object invoke() {
        int indexOf;
        // In this path the dialog flag starts the rewarded flow, and no icon is applied.
        if (this.locked) {
            this.pendingResId.setValue(this.iconRes);
            this.dialog.setFlag(true);
            return kotlin.Unit.INSTANCE;
        }
        // Clicks are turned off before any other work. Nothing in this method sets clickEnabled
        // back to true; the state is instead handed to the launched task.
        this.clickEnabled.setValue(Boolean.FALSE);
        MainActivity mainActivity = MainActivity.getInstance();
        // With no activity instance, or with the icon missing from chList, all view updates are
        // skipped, but onTabChanged and the task launch still run.
        if (mainActivity != null && (indexOf = mainActivity.chList.indexOf(this.iconRes)) != -1) {
            mainActivity.crosshairIndex = indexOf;
            mainActivity.selectCrosshair(indexOf);
            mainActivity.binding.crosshairImage.setImageResource(this.iconRes);
            // The ARGB value is computed once and used as an SRC_IN filter on both images, so each
            // icon keeps its shape and takes only that color.
            int argb = Colors.toArgb(TabScreens.iconColor(this.iconRes));
            mainActivity.binding.crosshairImage.setColorFilter(argb, android.graphics.PorterDuff.Mode.SRC_IN);
            BubblesManager connection = mainActivity.bubblesManager;
            if (connection != null) {
                BubblesService bubblesService = connection.service;
                // The manager's service and its icon may each be null, and a null at either point
                // skips that view update.
                ImageView imageView = bubblesService == null ? null : bubblesService.icon;
                if (imageView != null) {
                    imageView.setImageResource(this.iconRes);
                }
                BubblesService bubblesService2 = mainActivity.bubblesManager.service;
                ImageView imageView2 = bubblesService2 != null ? bubblesService2.icon : null;
                if (imageView2 != null) {
                    imageView2.setColorFilter(argb, android.graphics.PorterDuff.Mode.SRC_IN);
                }
            }
        }
        this.onTabChanged.invoke(Integer.valueOf(this.iconRes));
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResumableTask(this.clickEnabled, null, 6));
        return kotlin.Unit.INSTANCE;
    }
}
