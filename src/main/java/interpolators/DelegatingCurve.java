/*
 * Forwards value and derivative to the curve field, which must be set before either is called.
 */
package interpolators;

public final class DelegatingCurve extends Curve{

    public DelegatingCurve(int flags) {
        super(flags);
    }

    public CurveModel curve;

    @Override
    public final double value(double x) {
        return curve.value(x);
    }

    @Override
    public final double derivative(double x) {
        return curve.derivative(x);
    }

}
