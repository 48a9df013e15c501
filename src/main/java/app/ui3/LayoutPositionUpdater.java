/*
 * Runnable that refreshes the activity's layout state and then, given a positive width and height,
 * computes the nick, crosshair, ram and temp defaults. Their x values come from the centres of
 * four equal slots across a container, and all four share the container's vertical centre. Each
 * coordinate is converted by the activity's toRelativePosition, with its own constant, before
 * being stored on the activity.
 */
package app.ui3;

import android.widget.LinearLayout;

import com.dalvilio.core.MainActivity;

public final class LayoutPositionUpdater implements Runnable {
    public final MainActivity activity;
    public final int width;
    public final int height;
    public final LinearLayout container;

    public LayoutPositionUpdater(MainActivity activity, int width, int height, LinearLayout container) {
        this.activity = activity;
        this.width = width;
        this.height = height;
        this.container = container;
    }

    @Override
    public void run() {
        activity.refreshLayoutState();
        // A zero or negative width or height skips the computation, leaving the earlier defaults
        // in place.
        if (width > 0 && height > 0) {
            float top = container.getTop();
            float y = (float) container.getHeight() / 2.0F + top;
            // Centres of four equal horizontal slots across the container
            float containerWidth = (float) container.getWidth();
            // For a 400 px container the slots are 100 wide, giving centres of 50, 150, 250 and
            // 350.
            float slotWidth = containerWidth / (float) 4;
            float x0 = slotWidth / 2.0F;
            float x1 = x0 + slotWidth;
            float x2 = x0 + (2.0F * slotWidth);
            float x3 = x0 + (3.0F * slotWidth);
            activity.nickDefaultX = activity.toRelativePosition(x0, 96.0F, width);
            activity.nickDefaultY = activity.toRelativePosition(y, 64.0F, height);
            activity.crosshairDefaultX = activity.toRelativePosition(x1, 120.0F, width);
            activity.crosshairDefaultY = activity.toRelativePosition(y, 120.0F, height);
            activity.ramDefaultX = activity.toRelativePosition(x2, 96.0F, width);
            activity.ramDefaultY = activity.toRelativePosition(y, 64.0F, height);
            activity.tempDefaultX = activity.toRelativePosition(x3, 96.0F, width);
            activity.tempDefaultY = activity.toRelativePosition(y, 64.0F, height);
        }
    }
}
