package app.ui3;

import android.view.View;
import android.view.WindowInsets;

import com.dalvilio.core.BaseActivity;
import com.fpsmeter.crosshairfree.R;

/**
 * Listener applying padding to a view based on the system window insets.
 *
 * <p>Typical usages:
 * <ul>
 *     <li>{@code new InsetsPaddingListener(activity, false)} for
 *     views that should be padded on all sides by the window insets.</li>
 *     <li>{@code new InsetsPaddingListener(activity, true)} for
 *     views that should only keep the bottom padding from the insets.</li>
 * </ul>
 */
public final class InsetsPaddingListener implements View.OnApplyWindowInsetsListener {

    public final BaseActivity activity;

    /**
     * When {@code true} the view:
     * <ul>
     *     <li>keeps its bottom padding value, top/left/right are reset to zero.</li>
     * </ul>
     * When {@code false}, all four sides are padded using insets.
     */
    public final boolean extendBottom;

    public InsetsPaddingListener(BaseActivity activity, boolean extendBottom) {
        this.activity = activity;
        this.extendBottom = extendBottom;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        // Background is reset to barColor on every insets dispatch.
        view.setBackgroundColor(activity.appContext.getColor(R.color.barColor));

        // Zeroing first keeps repeated dispatches from stacking insets onto earlier padding.
        view.setPadding(0, 0, 0, 0);

        int insetTop = insets.getSystemWindowInsetTop();
        int insetBottom = insets.getSystemWindowInsetBottom();
        int insetLeft = insets.getSystemWindowInsetLeft();
        int insetRight = insets.getSystemWindowInsetRight();

        // E.g. top 24, bottom 48 gives padding (0, 24, 0, 48); with extendBottom, (0, 0, 0, 48).
        view.setPadding(
                view.getPaddingLeft() + insetLeft,
                view.getPaddingTop() + insetTop,
                view.getPaddingRight() + insetRight,
                view.getPaddingBottom() + insetBottom
        );

        // keep only the bottom padding
        if (extendBottom) {
            view.setPadding(0, 0, 0, view.getPaddingBottom());
        }

        // Consumed insets are not passed on to child views.
        return insets.consumeSystemWindowInsets();
    }
}
