/*
 * Holds a view's drawing until the splash holder's condition releases it.
 */
package predraw;

import android.view.View;
import android.view.ViewTreeObserver;

import app.ui.TaggedHolder;

import splash.ScreenCondition;

/**
 * kind 0 holds the first draw of the splash's content while the holder's condition says so.
 */
public final class PreDrawHandler implements ViewTreeObserver.OnPreDrawListener {
    public final Object holder;
    public final View view;
    public final int kind;

    public PreDrawHandler(Object holder, View view, int kind) {
        this.holder = holder;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public boolean onPreDraw() {
        // Returning false cancels this pass and the check repeats on the next one; holder must be
        // a TaggedHolder holding a ScreenCondition.
        if (((ScreenCondition) ((TaggedHolder) holder).getSecondary()).shouldKeepOnScreen()) {
            return false;
        }
        // Removed once released, so later draws are never held or checked again.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
