/*
 * Routes view bounds and transition visibility changes to a ViewUtilsBase implementation chosen
 * once at class load: ViewUtilsApi29 on API 29 or later, and the base class otherwise. Both static
 * methods delegate directly to that instance.
 */
package app.transition;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewUtils {
    public static final ViewProperty TRANSLATION_ALPHA;
    public static ViewUtilsBase impl;

    /**
     * impl is always set by the static initializer before any of these methods can run.
     */
    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        impl.setLeftTopRightBottom(view, left, top, right, bottom);
    }

    public static void setTransitionVisibility(View view, int visibility) {
        impl.setTransitionVisibility(view, visibility);
    }

    static {
        if (Build.VERSION.SDK_INT >= 29) {
            ViewUtils.impl = new ViewUtilsApi29();
        } else {
            ViewUtils.impl = new ViewUtilsBase();
        }
        TRANSLATION_ALPHA = new ViewProperty(Float.class, "translationAlpha", 5);
        new ViewProperty(Rect.class, "clipBounds", 6);
    }
}
