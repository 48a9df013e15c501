// Stand-in for the library class com.google.android.material.shape.MaterialShapeDrawable's internal fields.
package app.shape;

import com.google.android.material.shape.MaterialShapeDrawable;

public class ShapeBackgroundDrawable extends MaterialShapeDrawable {
    public ShapeDrawableState drawableState = new ShapeDrawableState();
    public boolean pathDirty;
    public boolean strokePathDirty;
}
