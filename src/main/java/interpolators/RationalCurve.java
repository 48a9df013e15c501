/*
 * Piecewise rational easing curve through (0, 0), (midpoint, midpoint) and (1, 1), bent by
 * tension; with tension 1 both branches reduce to value(x) = x.
 */
package interpolators;

public final class RationalCurve extends Curve {
    public double tension;
    public double midpoint;

    public RationalCurve(int flags) {
        super(flags);
    }

    @Override
    public final double value(double x) {
        final double n = tension;
        final double m = midpoint;
        return x < midpoint
                ? (m * x / (x + (m - x) * n))
                : (1 + (x - 1) * (1 - m) / (1 - x - (m - x) * n));
    }

    @Override
    public final double derivative(double x) {
        final double n = tension;
        final double m = midpoint;
        if (x < m) {
            final double denom = x + (m - x) * n;
            // Derivative of m x / (x + (m - x) n), which is n m² over the squared denominator.
            return n * m * m / (denom * denom);
        }
        final double b = m - 1;
        final double denom = (m - x) * -n - x + 1;
        return b * n * b / (denom * denom);
    }
}
