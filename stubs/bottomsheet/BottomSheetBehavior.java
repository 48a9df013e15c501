// Stand-in for the library class com.google.android.material.bottomsheet.BottomSheetBehavior's shape drawable field.
package bottomsheet;

import android.view.View;

import app.shape.ShapeBackgroundDrawable;

public class BottomSheetBehavior<V extends View> extends com.google.android.material.bottomsheet.BottomSheetBehavior<V> {
    public ShapeBackgroundDrawable i;
}
