/*
 * Updates the app bar's colors on each frame of a ValueAnimator. The animated value is a Float
 * fraction that goes to PreferencesHelper.blendColors, and the resulting color fills iconTint. The
 * same color also tints appBar.w when appBar.x matches tintColor.
 */
package elbevik;

import app.tasks.Ellipsizer;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import shape.ShapedBackgroundDrawable;

import appbar.AppBarLayout;

import helpers.PreferencesHelper;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

public final class ColorAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout appBar;
    public final ColorStateList colorState;
    public final ShapedBackgroundDrawable iconTint;
    public final Integer tintColor;

    public ColorAnimatorListener(final AppBarLayout appBar, final ColorStateList colorState, final ShapedBackgroundDrawable iconTint, final Integer tintColor) {
        this.appBar = appBar;
        this.colorState = colorState;
        this.iconTint = iconTint;
        this.tintColor = tintColor;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        final AbstractCollection liftOnScrollListeners = appBar.r;
        final ArrayList listeners = appBar.q;
        // The cast requires an animator built over float values; any other value type throws
        // ClassCastException.
        final float fraction = (Float) valueAnimator.getAnimatedValue();

        // The fraction, appBar.v and colorState's default color go into blendColors, and the
        // result is applied as a single-color ColorStateList.
        final int color = PreferencesHelper.blendColors(fraction, appBar.v, colorState.getDefaultColor());
        iconTint.setFillColor(ColorStateList.valueOf(color));

        if (appBar.w != null) {
            final Integer iconColor = appBar.x;

            // Tinting needs a non-null appBar.x equal to tintColor; equals compares Integer
            // values, so two separate boxes of the same color still match.
            if (iconColor != null && iconColor.equals(tintColor)) {
                appBar.w.setTint(color);
            }
        }

        // listener types have no implementations left, so any registered entry fails
        if (!listeners.isEmpty()) {
            for (final Object listener : listeners) {
                if (listener != null) {
                    throw new ClassCastException();
                }
                if (iconTint.state.fillColor != null) {
                    throw null;
                }
            }
        }

        if (!liftOnScrollListeners.isEmpty()) {
            final Iterator iterator = liftOnScrollListeners.iterator();
            if (iterator.hasNext()) {
                throw Ellipsizer.nextElementError(iterator);
            }
        }
    }
}
