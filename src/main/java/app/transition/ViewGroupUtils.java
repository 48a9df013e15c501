/*
 * Thin wrappers over two ViewGroup calls, child drawing order and layout suppression, both of
 * which are public platform APIs from level 29.
 */
package app.transition;

import android.view.ViewGroup;

public abstract class ViewGroupUtils {
    public static int getChildDrawingOrder(ViewGroup viewGroup, int index) {
        return viewGroup.getChildDrawingOrder(index);
    }

    public static void setSuppressLayout(ViewGroup viewGroup, boolean suppress) {
        viewGroup.suppressLayout(suppress);
    }
}
