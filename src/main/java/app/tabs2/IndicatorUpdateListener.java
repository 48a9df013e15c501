/*
 * Forwards each animator tick to SlidingTabIndicator.animateIndicator with the fixed start and end
 * views and the animated fraction, so the indicator follows the animation from the tab it left to
 * the tab it targets.
 */
package app.tabs2;

import android.animation.ValueAnimator;
import android.view.View;

public final class IndicatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SlidingTabIndicator indicator;
    public final View fromView;
    public final View toView;

    public IndicatorUpdateListener(SlidingTabIndicator indicator, View fromView, View toView) {
        this.indicator = indicator;
        this.fromView = fromView;
        this.toView = toView;
    }

    public void onAnimationUpdate(ValueAnimator animator) {
        indicator.animateIndicator(this.fromView, this.toView, animator.getAnimatedFraction());
    }
}
