/*
 * Contract for time-driven motion: position for an input, current velocity, and completion.
 */
package interpolators;

public interface Interpolator2 {

     boolean isFinished();

     float getVelocity();

     float getInterpolation(float input);
}
