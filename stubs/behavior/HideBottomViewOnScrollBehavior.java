// Stand-in for the library class com.google.android.material.behavior.HideBottomViewOnScrollBehavior under its short member names.
package behavior;

import android.view.View;

import coordinator.ScrollBehavior;

public class HideBottomViewOnScrollBehavior extends ScrollBehavior {
    /** Scroll state: 1 scrolled down (hidden), 2 scrolled up (shown). */
    public int j = 2;

    /** Slides the view up into sight. */
    public void s(View view) {
        j = 2;
        view.animate().translationY(0);
    }
}
