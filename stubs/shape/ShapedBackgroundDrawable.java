// Stand-in for the library class com.google.android.material.shape.MaterialShapeDrawable with its state field.
package shape;

import android.content.res.ColorStateList;

import com.google.android.material.shape.MaterialShapeDrawable;

public class ShapedBackgroundDrawable extends MaterialShapeDrawable {
    public final DrawableState state = new DrawableState();

    @Override
    public void setFillColor(ColorStateList fillColor) {
        // Copies the color into this public field, because the library keeps its own state
        // private.
        state.fillColor = fillColor;
        super.setFillColor(fillColor);
    }

    public static class DrawableState {
        public ColorStateList fillColor;
    }
}
