// Stand-in for the library class androidx.core.view.WindowInsetsCompat (system window insets).
package insets;

import androidx.core.view.WindowInsetsCompat;

public class WindowInsetsWrapper {
    public final WindowInsetsCompat insets;

    public WindowInsetsWrapper(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public int getLeftInset() {
        return insets.getSystemWindowInsetLeft();
    }

    public int getTopInset() {
        return insets.getSystemWindowInsetTop();
    }

    public int getRightInset() {
        return insets.getSystemWindowInsetRight();
    }

    public int getBottomInset() {
        return insets.getSystemWindowInsetBottom();
    }
}
