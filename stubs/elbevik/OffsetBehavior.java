// Stand-in for the library class com.google.android.material.appbar.ViewOffsetBehavior.
package elbevik;

import coordinator.ScrollBehavior;

public abstract class OffsetBehavior extends ScrollBehavior {
    public int topOffset;

    public OffsetBehavior() {
    }

    public OffsetBehavior(int value) {
    }

    public int getCurrentTopOffset() {
        return topOffset;
    }
}
