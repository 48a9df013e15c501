/*
 * Animation listener that hands a RelativeLayout its own layout params again once an animation
 * ends; the other callbacks do nothing.
 */
package app.ui3;

import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

public final class LayoutParamsRefresher implements Animation.AnimationListener {
    public final RelativeLayout layout;

    public LayoutParamsRefresher(RelativeLayout layout){
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Setting the params triggers a new layout request for the view.
        this.layout.setLayoutParams((RelativeLayout.LayoutParams) this.layout.getLayoutParams());
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}

    @Override
    public void onAnimationStart(Animation animation) {}
}
