// Stand-in for the library class androidx.constraintlayout.motion.utils.Easing (value and derivative at x).
package interpolators;

import androidx.constraintlayout.motion.utils.Easing;

public abstract class Curve extends Easing {
    public final int flags;

    public Curve(int flags) {
        this.flags = flags;
    }

    public abstract double value(double x);

    public abstract double derivative(double x);

    @Override
    public double get(double x) {
        return value(x);
    }

    @Override
    public double getDiff(double x) {
        return derivative(x);
    }
}
