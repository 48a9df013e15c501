// Stand-in for the library class com.google.android.material.appbar.HeaderBehavior.FlingRunnable (kind 1).
package com.google.android.gms.common.api.internal;

import android.view.View;

import coordinator.CoordinatorLayout;
import elbevik.HeaderScrollBehavior;

public final class b0 implements Runnable {
    public final HeaderScrollBehavior behavior;
    public final CoordinatorLayout parent;
    public final View child;
    public final int kind;

    public b0(HeaderScrollBehavior behavior, CoordinatorLayout parent, View child, int kind) {
        this.behavior = behavior;
        this.parent = parent;
        this.child = child;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Steps the fling: each frame moves the header to the scroller's position until it stops.
        if (child != null && behavior.scroller != null && behavior.scroller.computeScrollOffset()) {
            behavior.setTopBottomOffset(parent, child, behavior.scroller.getCurrY());
            child.postOnAnimation(this);
        }
    }
}
