// Stand-in for the library class androidx.core.math.MathUtils.
package mathutil;

import androidx.core.math.MathUtils;

public final class MathUtil {
    public static int clamp(int value, int min, int max) {
        return MathUtils.clamp(value, min, max);
    }
}
