/*
 * Applies each animated Float value as elevation to the shadow drawable, and also to appBar.w when
 * that is a ShapedBackgroundDrawable. After that, appBar.q and appBar.r are checked, and the
 * update returns normally only when both are empty.
 */
package elbevik;

import app.tasks.Ellipsizer;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import shape.ShapedBackgroundDrawable;

import appbar.AppBarLayout;

import java.util.Iterator;

public final class ElevationAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout appBar;
    public final ShapedBackgroundDrawable shadow;

    public ElevationAnimatorListener(final AppBarLayout appBar, final ShapedBackgroundDrawable shadow) {
        this.appBar = appBar;
        this.shadow = shadow;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        // The cast requires the animator to produce Float values.
        final float abs = (Float) valueAnimator.getAnimatedValue();
        shadow.setElevation(abs);
        final Drawable background = appBar.w;

        // The instanceof check also skips a null appBar.w.
        if (background instanceof ShapedBackgroundDrawable) {
            ((ShapedBackgroundDrawable) background).setElevation(abs);
        }

        final Iterator listeners = appBar.q.iterator();
        if (listeners.hasNext()) {
            throw Ellipsizer.nextElementError(listeners);
        }

        final Iterator liftOnScrollListeners = appBar.r.iterator();
        if (liftOnScrollListeners.hasNext()) {
            throw Ellipsizer.nextElementError(liftOnScrollListeners);
        }
    }
}
