/*
 * Simulates a damped spring pulling position toward target, advancing only by the input time
 * elapsed since the previous call. getInterpolation integrates in substeps, can bounce off 0 and
 * 1, and snaps to target once isFinished reports that the motion has settled.
 */
package interpolators;

public final class SpringInterpolator implements Interpolator2 {
    public float startTime;
    public float mass;
    public double target;
    public double damping;
    public float position;
    public float velocity;
    public double stiffness;
    public float threshold;
    public int flags;

    @Override
    public final boolean isFinished() {
        final double DX = position - target;
        // Amplitude from both displacement and speed, sqrt(dx² + m v² / k); e.g. k = 100, m = 1,
        // dx = 0 and v = 1 give 0.1.
        return (Math.sqrt((stiffness * DX * DX + (double) velocity * velocity * mass) / stiffness)) <= threshold;
    }

    @Override
    public final float getVelocity() {
        return 0;
    }

    @Override
    public final float getInterpolation(final float X) {
        final double RUN = X - startTime, K = stiffness, B = damping, M = mass;
        if (RUN > 0) {
            // Substep count, growing with the interval; e.g. k=100, m=1, RUN=0.1 gives 9/4+1 = 3
            // steps.
            final int COUNT = (int) ((Math.sqrt(K / M) * RUN * 9 / 4) + 1);
            final double STEP = RUN / COUNT;
            for (int i = 0; i < COUNT; i++) {
                final double POS = position, VEL = velocity;
                // Midpoint step: the acceleration is evaluated again half a step ahead, and that
                // value advances both velocity and position.
                final double ACC = (-K * (POS - target) - VEL * B) / M;
                final double VHALF = VEL + (ACC) * STEP / 2;
                final double ACCHALF = (-K * (VHALF * STEP / 2 + POS - target) - VHALF * B) / M;
                velocity += (float) (ACCHALF * STEP);
                position += (float) ((ACCHALF * STEP / 2 + VEL) * STEP);

                // Flag bit 1 reflects the motion off 0 and bit 2 off 1, flipping the velocity each
                // time.
                if (flags > 0) {
                    if ( position < 0f && (flags & 1) == 1) {
                        position = -position;
                        velocity = -velocity;
                    }
                    if ( position > 1f && (flags & 2) == 2) {
                        position = 2 - position;
                        velocity = -velocity;
                    }
                }
            }
        }
        // Recording X makes each call integrate only the new interval; an X at or before startTime
        // advances nothing.
        startTime = X;
        if(isFinished()){
            position = (float) target;
        }
        return position;
    }
}
