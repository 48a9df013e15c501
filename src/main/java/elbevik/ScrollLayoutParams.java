/*
 * Adds a scroll effect, an interpolator and an int of flags to LinearLayout layout params. Flags
 * start at 0, and every constructor only forwards to its LinearLayout counterpart, so params
 * copied from another source start with these extras unset.
 */
package elbevik;

import effects.ScrollEffect;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

public final class ScrollLayoutParams extends LinearLayout.LayoutParams {
    public ScrollEffect scroller;
    public Interpolator interpolator;
    public int flags = 0;

    public ScrollLayoutParams(final int width, final int height) {
        super(width, height);
    }

    public ScrollLayoutParams(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollLayoutParams(final ViewGroup.LayoutParams source) {
        super(source);
    }

    public ScrollLayoutParams(final ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public ScrollLayoutParams(final LinearLayout.LayoutParams source) {
        super(source);
    }
}
