// Stand-in for the library class com.google.android.material.animation.AnimationUtils (lerp).
package app.anim;

import com.google.android.material.animation.AnimationUtils;

public final class AnimationMath {
    public static int lerpInt(float fraction, int start, int end) {
        return AnimationUtils.lerp(start, end, fraction);
    }

    public static float lerpBetween(float startValue, float endValue, float startFraction, float endFraction, float fraction) {
        return AnimationUtils.lerp(startValue, endValue, startFraction, endFraction, fraction);
    }
}
