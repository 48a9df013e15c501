/*
 * Provides a trash target view that animates its first child. Attachment is tracked in isAttached,
 * and a visibility change made while attached plays the shown or hide animator before the base
 * visibility is applied. isMagnetized is read and written by BubbleLayout to animate and vibrate
 * once per entry.
 */
package com.dalvilio.core.bubbles;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;

import com.dalvilio.core.services.BubblesService;
import com.fpsmeter.crosshairfree.R;

import overlay.BubbleBaseLayout;

public class BubbleTrashLayout extends BubbleBaseLayout {
    public boolean isMagnetized = false;
    public boolean isAttached = false;

    public BubbleTrashLayout(BubblesService service) {
        super(service);
    }

    /**
     * Edit mode skips inflation; the animator targets child 0, so the layout needs at least one
     * child when this runs.
     */
    public final void playAnimation(int animatorId) {
        if (!isInEditMode()) {
            AnimatorSet magnetismAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(), animatorId);
            magnetismAnimator.setTarget(getChildAt(0));
            magnetismAnimator.start();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        isAttached = true;
    }

    public BubbleTrashLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isAttached = false;
    }

    @Override
    public void setVisibility(int visibility) {
        // A detached view or an unchanged value sets visibility without animating; any value other
        // than VISIBLE, such as GONE or INVISIBLE, plays the hide animator.
        if (isAttached && visibility != getVisibility()) {
            if (visibility == VISIBLE) {
                playAnimation(R.animator.bubble_trash_shown_animator);
            } else {
                playAnimation(R.animator.bubble_trash_hide_animator);
            }
        }
        super.setVisibility(visibility);
    }
}
