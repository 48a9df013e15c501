// Stand-in for the library class androidx.transition.ViewUtilsApi29.
package app.transition;

import android.view.View;

public class ViewUtilsApi29 extends ViewUtilsBase {
    @Override
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        // This needs API 29, where View's own setLeftTopRightBottom is public; it sets all four
        // edges in one call rather than through the base class's four separate setters.
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public void setTransitionVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }
}
