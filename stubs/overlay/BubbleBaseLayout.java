// Stand-in for the overlay bubbles library's BubbleBaseLayout: a FrameLayout shown in its own window.
package overlay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class BubbleBaseLayout extends FrameLayout {
    private WindowManager windowManager;
    private WindowManager.LayoutParams viewParams;
    private BubblesLayoutCoordinator layoutCoordinator;

    public BubbleBaseLayout(Context context) {
        super(context);
    }

    public BubbleBaseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WindowManager getWindowManager() {
        return windowManager;
    }

    public void setWindowManager(WindowManager windowManager) {
        this.windowManager = windowManager;
    }

    public WindowManager.LayoutParams getViewParams() {
        return viewParams;
    }

    public void setViewParams(WindowManager.LayoutParams viewParams) {
        this.viewParams = viewParams;
    }

    public BubblesLayoutCoordinator getLayoutCoordinator() {
        return layoutCoordinator;
    }

    public void setLayoutCoordinator(BubblesLayoutCoordinator layoutCoordinator) {
        this.layoutCoordinator = layoutCoordinator;
    }
}
