// Stand-in for a library class: Material's ArgbEvaluatorCompat (colour blending), under the name the AppBarLayout copy uses.
package helpers;

import com.google.android.material.animation.ArgbEvaluatorCompat;

public final class PreferencesHelper {
    public static int blendColors(float fraction, int startColor, int endColor) {
        return ArgbEvaluatorCompat.getInstance().evaluate(fraction, startColor, endColor);
    }
}
