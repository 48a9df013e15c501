// Stand-in for the library class com.google.android.material.behavior.SwipeDismissBehavior.SettleRunnable.
package swipe;

import android.view.View;

import behavior.SwipeDismissBehavior;

public class SwipeSettleRunnable implements Runnable {
    public final SwipeDismissBehavior behavior;
    public final View view;
    public final boolean dismiss;

    public SwipeSettleRunnable(SwipeDismissBehavior behavior, View view, boolean dismiss) {
        this.behavior = behavior;
        this.view = view;
        this.dismiss = dismiss;
    }

    @Override
    public void run() {
        if (behavior.a != null && behavior.a.helper.continueSettling(true)) {
            view.postOnAnimation(this);
        } else if (dismiss) {
            // Hides the view, where the library's version calls its dismiss listener instead.
            view.setVisibility(View.GONE);
        }
    }
}
