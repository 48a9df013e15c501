// Stand-in for the library's linear interpolation helper (SwitchButton's inline start + (end - start) * fraction).
package app.math;

public final class Lerp {
    /** base + (end - start) * fraction. */
    public static float interpolate(float end, float start, float fraction, float base) {
        return base + (end - start) * fraction;
    }
}
