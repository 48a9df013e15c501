// Stand-in for the library class com.google.android.material.shape.MaterialShapeDrawable.MaterialShapeDrawableState.
package app.shape;

public class ShapeDrawableState {
    public float interpolation = 1f;
}
