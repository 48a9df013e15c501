package app.tabs;

import android.widget.ImageView;

import app.bubbles.BubblesConnection;
import app.tasks.ResumableTask;
import app.ui.TabScreens;

import ba.w_2;
import ba.z_2;

import com.dalvilio.core.MainActivity;
import com.dalvilio.core.services.BubblesService;

import l1.b0;

import s0.w0_2;

/**
 * Click handler for a tab icon. When selected is true, it only records the icon and raises
 * loading.
 */
public final class TabSelectAction implements q9.a_2 {
    public final boolean selected;
    public final int iconRes;
    public final w0_2 dialogVisible;
    public final w_2 scope;
    public final w0_2 selectedTab;
    public final q9.c_2 onTabChanged;
    public final ObservableFlag loading;

    public TabSelectAction(boolean selected, int iconRes, ObservableFlag loading, q9.c_2 onTabChanged, w_2 scope, w0_2 selectedTab, w0_2 dialogVisible) {
        this.selected = selected;
        this.iconRes = iconRes;
        this.loading = loading;
        this.onTabChanged = onTabChanged;
        this.scope = scope;
        this.selectedTab = selectedTab;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public final Object invoke() {
        int indexOf;
        // In this path the loading flag starts the rewarded flow, and no icon is applied.
        if (this.selected) {
            this.selectedTab.setValue(this.iconRes);
            this.loading.setFlag(true);
            return c9.n_2.a;
        }
        Boolean false_ = Boolean.FALSE;
        this.dialogVisible.setValue(false_);
        MainActivity mainActivity = MainActivity.getInstance();
        // The icon is applied only if the activity exists and knows this resource. indexOf returns
        // -1 for an unknown icon.
        if (mainActivity != null && (indexOf = mainActivity.iconResources.indexOf(this.iconRes)) != -1) {
            mainActivity.selectedIconIndex = indexOf;
            mainActivity.selectIcon(indexOf);
            mainActivity.binding.iconView.setImageResource(this.iconRes);
            // A single ARGB value tints both the main icon and the bubble icon, so the two always
            // match.
            int argb = b0.t(TabScreens.iconColor(this.iconRes));
            mainActivity.binding.iconView.setColorFilter(argb, android.graphics.PorterDuff.Mode.SRC_IN);
            BubblesConnection connection = mainActivity.bubblesConnection;
            // The bubble service may not be bound yet. In that case only the activity's icon
            // changes.
            if (connection != null) {
                BubblesService bubblesService = connection.service;
                ImageView imageView = bubblesService == null ? null : bubblesService.bubbleIcon;
                if (imageView != null) {
                    imageView.setImageResource(this.iconRes);
                }
                BubblesService bubblesService2 = mainActivity.bubblesConnection.service;
                ImageView imageView2 = bubblesService2 != null ? bubblesService2.bubbleIcon : null;
                if (imageView2 != null) {
                    imageView2.setColorFilter(argb, android.graphics.PorterDuff.Mode.SRC_IN);
                }
            }
        }
        // The callback and the coroutine launch run whether or not an activity was found.
        this.onTabChanged.invoke(Integer.valueOf(this.iconRes));
        z_2.s(this.scope, null, null, new ResumableTask(this.dialogVisible, null, 6), 3);
        return c9.n_2.a;
    }
}
