// Stand-in for the library class com.google.android.material.behavior.HideViewOnScrollBehavior (material 1.12, not in 1.11).
package com.google.android.material.behavior;

import android.view.View;

import coordinator.ScrollBehavior;

public class HideViewOnScrollBehavior extends ScrollBehavior {
    /** Scroll state: 1 scrolled out (hidden), 2 scrolled in (shown). */
    public int j = 2;

    /** Slides the view back in. */
    public void t(View view) {
        j = 2;
        view.animate().translationX(0).translationY(0);
    }
}
