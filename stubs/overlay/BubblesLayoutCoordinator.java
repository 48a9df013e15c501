// Stand-in for the overlay bubbles library's BubblesLayoutCoordinator: the service's trash views and the trash test.
package overlay;

import android.view.View;
import android.view.WindowManager;

import com.dalvilio.core.bubbles.BubbleLayout;
import com.dalvilio.core.bubbles.BubbleTrashLayout;
import com.dalvilio.core.services.BubblesService;

public final class BubblesLayoutCoordinator {
    public final BubblesService bubblesService;
    public final WindowManager windowManager;
    public BubbleTrashLayout trashLayout;
    public BubbleTrashLayout crosshairTrashLayout;

    public BubblesLayoutCoordinator(BubblesService bubblesService) {
        this.bubblesService = bubblesService;
        this.windowManager = bubblesService.getWindowManager();
    }

    /** True while the trash is shown and the bubble's centre lies within the trash view's bounds. */
    public boolean isOverTrash(BubbleLayout bubble) {
        if (trashLayout == null || trashLayout.getVisibility() != View.VISIBLE) {
            return false;
        }
        View trash = trashLayout.getChildAt(0);
        int centerX = bubble.getViewParams().x + bubble.getMeasuredWidth() / 2;
        int centerY = bubble.getViewParams().y + bubble.getMeasuredHeight() / 2;
        return centerX >= trash.getLeft() && centerX <= trash.getRight()
                && centerY >= trash.getTop() && centerY <= trash.getBottom();
    }
}
