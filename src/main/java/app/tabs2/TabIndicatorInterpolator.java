/*
 * IndicatorInterpolator that moves the tab indicator between two titles for an animation fraction
 * from 0 to 1, in one of two styles picked by mode. Mode 0 moves the two edges on separate curves,
 * so the indicator stretches and then shrinks. Any other mode jumps between the titles while
 * fading out and back in.
 */
package app.tabs2;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.tabs.TabLayout;

import app.indicator.IndicatorInterpolator;

public final class TabIndicatorInterpolator extends IndicatorInterpolator {
    public final int mode;

    public TabIndicatorInterpolator(int mode){
        this.mode = mode;
    }

    @Override
    public void updateIndicator(TabLayout tabLayout, View startTitle, View endTitle, float fraction, Drawable indicator) {
        switch (this.mode){
            case 0:
                RectF startIndicator = indicatorBounds(tabLayout, startTitle);
                RectF endIndicator = indicatorBounds(tabLayout, endTitle);
                float left;
                float right;
                // The leading edge moves with an ease-in curve, the trailing edge with an ease-out curve
                if (startIndicator.left < endIndicator.left) {
                    // At fraction 0.5 the angle is pi/4, so 1 - cos gives about 0.29 and sin about
                    // 0.71. Moving right, the left edge has covered 29% of its path and the right
                    // edge 71%.
                    double angle = fraction * Math.PI / 2.0;
                    left = (float) (1.0 - Math.cos(angle));
                    right = (float) Math.sin(angle);
                } else {
                    double angle = fraction * Math.PI / 2.0;
                    left = (float) Math.sin(angle);
                    right = (float) (1.0 - Math.cos(angle));
                }

                int exactLeft = AnimationUtils.lerp((int) startIndicator.left, (int) endIndicator.left, left);
                int exactRight = AnimationUtils.lerp((int) startIndicator.right, (int) endIndicator.right, right);
                indicator.setBounds(exactLeft, indicator.getBounds().top, exactRight, indicator.getBounds().bottom);
                return;
            default:
                // Before the midpoint the indicator stays on the start title; from the midpoint
                // on, it sits on the end title.
                RectF firstTitle = indicatorBounds(tabLayout, fraction<0.5F ? startTitle : endTitle);
                // Alpha goes from 1 to 0 over the first half and from 0 to 1 over the second;
                // fraction 0.25 gives 0.5, which is set as alpha 127.
                float alpha = fraction<0.5F ? AnimationUtils.lerp(1.0F, 0.0F, 0.0F, 0.5F, fraction) : AnimationUtils.lerp(0.0F, 1.0F, 0.5F, 1.0F, fraction);
                indicator.setBounds((int) firstTitle.left, indicator.getBounds().top, (int) firstTitle.right, indicator.getBounds().bottom);
                indicator.setAlpha((int) (alpha*255));
                return;
        }
    }
}
