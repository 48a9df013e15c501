// Stand-in for the library class androidx.customview.widget.ViewDragHelper under its short member names.
package drag;

import androidx.customview.widget.ViewDragHelper;

public class DragHelper {
    public final ViewDragHelper helper;

    public DragHelper(ViewDragHelper helper) {
        this.helper = helper;
    }

    /** Settles the captured view at the given position. */
    public boolean o(int left, int top) {
        return helper.settleCapturedViewAt(left, top);
    }
}
