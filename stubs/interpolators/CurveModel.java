// Stand-in for the library's easing curve type (androidx.constraintlayout.motion.utils.Easing: value and derivative at x).
package interpolators;

public interface CurveModel {
    double value(double x);

    double derivative(double x);
}
