/*
 * Renders a Picture into a new Bitmap; this Bitmap.createBitmap overload needs API 28 or later.
 */
package app.transition;

import android.graphics.Bitmap;
import android.graphics.Picture;

public abstract class PictureUtils {
    public static Bitmap toBitmap(Picture picture) {
        return Bitmap.createBitmap(picture);
    }
}
