/*
 * Plans a motion over a given distance as up to three segments of linearly changing speed and
 * evaluates it at an input time. configure picks the profile and fills the shared timing and
 * distance fields. getInterpolation integrates that speed into an offset from origin, and
 * velocityAt gives the speed itself. getInterpolation stores its input and result, which
 * getVelocity and isFinished read, so those reflect the latest evaluated point and configure must
 * run before any of them.
 */
package interpolators;

public final class FlingInterpolator implements Interpolator2 {
    public float startVelocity;
    public float cruiseVelocity;
    public float endVelocity;
    public float accelTime;
    public float rampTime;
    public float decelTime;
    /**
     * Offsets reached at the end of the first segment; endDistance and distance are the offsets at
     * the end of the second and last.
     */
    public float phaseDistance;

    public float endDistance;

    public float distance;

    public boolean negative;
    public float origin;
    public float lastValue;

    public float lastInput;

    /**
     * 1 is a single segment to a stop, 2 adds a ramp to zero, and 3 adds a hold at cruise followed
     * by a separate deceleration; evaluation stops after that many segments.
     */
    public int phase;

    @Override
    public final boolean isFinished() {
        // Speed must be under 1e-5 and lastValue within 1e-5 of distance.
        return Math.abs(getVelocity()) < 0.00001f && Math.abs(distance - lastValue) < 0.00001f;
    }

    @Override
    public final float getVelocity()  {
        // The sign follows negative.
        return negative ? -velocityAt(lastInput) : velocityAt(lastInput);
    }

    /**
     * Each branch is the derivative of the matching branch in getInterpolation, and the speed is 0
     * past the last segment.
     */
    public final float velocityAt(final float X){

        if(X <= accelTime) {
            return startVelocity + (cruiseVelocity - startVelocity) * X / accelTime;
        }else if(phase == 1){
            return 0;
        }else if((X - accelTime) < rampTime){
            return cruiseVelocity + (endVelocity-cruiseVelocity) * (X - accelTime) / rampTime;
        }else if(phase == 2){
            return 0;
        }else if((X - accelTime - rampTime) < decelTime){
            return endVelocity - (X - accelTime- rampTime) * endVelocity / decelTime ;
        }else{
            return 0;
        }
    }

    public final void configure(final float velo, final float dist, final float decel, final float cruise, float max) {
        distance = dist;
        // A zero velocity is nudged to 0.0001 so V / decel and 2 * dist / V never divide by zero.
        final float V = velo == 0 ? 0.0001f : velo;

        final float T0 = V / decel, S0 = V * T0 / 2;
        if(V < 0){
            // Expands to sqrt(decel * dist + V * V / 2), the same peak as the positive branch
            // below.
            final float Vmax = (float) Math.sqrt((dist - (-V / decel) * V / 2) * decel);
            if(Vmax < cruise){
                phase = 2;
                startVelocity = V;
                cruiseVelocity = Vmax;
                endVelocity = 0;
                accelTime = (Vmax - V) / decel;
                rampTime = Vmax / decel;
                phaseDistance = (V + Vmax) * accelTime / 2 ;
                endDistance = dist;
                distance = dist;
            }else{
                 phase = 3;
                startVelocity = V;
                cruiseVelocity = cruise;
                endVelocity = cruise;
                accelTime = (cruise - V) / decel;
                decelTime = cruise / decel;
                float S1 = (V + cruise) * accelTime / 2;
                float S2 = decelTime * cruise / 2;
                rampTime = (dist - S1 - S2) / cruise;
                phaseDistance = S1;
                endDistance = dist - S2;
                distance = dist;
            }
        }else {
            // S0 is how far the current speed carries before stopping at rate decel; e.g. V = 2
            // and decel = 1 give T0 = 2 and S0 = 2, so a dist of 1 takes phase 1 and stops in
            // accelTime = 2 * 1 / 2 = 1.
            if (S0 >= dist) {
                // decelerate straight to a stop
                phase = 1;
                startVelocity = V;
                cruiseVelocity = 0;
                phaseDistance = dist;
                accelTime = 2 * dist / V;
            } else {
                float cruiseTime = (dist - S0) / V;
                // Holding V and then braking over T0 is used only when it ends before max; e.g. V
                // = 1, decel = 1 and dist = 2 give a hold of 1.5 plus 1 of braking, 2.5 in total.
                if (cruiseTime + T0 < max) {
                    phase = 2;
                    startVelocity = V;
                    cruiseVelocity = V;
                    endVelocity = 0;
                    phaseDistance = dist - S0;
                    endDistance = dist;
                    accelTime = cruiseTime;
                    rampTime = T0;
                } else {
                    // Peak speed for accelerating at decel from V and braking at decel to 0 within
                    // dist: (Vmax² - V²) / 2decel + Vmax² / 2decel = dist.
                    float Vmax = (float) Math.sqrt(V * V / 2 + decel * dist);

                    accelTime = (Vmax - V) / decel;
                    rampTime = Vmax / decel;
                    if (Vmax < cruise) {
                        phase = 2;
                        startVelocity = V;
                        cruiseVelocity = Vmax;
                        endVelocity = 0;
                        accelTime = (Vmax - V) / decel;
                        rampTime = Vmax / decel;
                        phaseDistance = (V + Vmax) * accelTime / 2;
                        endDistance = dist;
                    } else {
                        // The peak exceeds cruise, so the motion accelerates to cruise, holds it
                        // for rampTime and brakes over decelTime; e.g. V = 1, decel = 1, cruise =
                        // 2 and dist = 10 give accelTime 1, S1 1.5, decelTime 2, S2 2, rampTime
                        // 3.25 and endDistance 8.
                        phase = 3;
                        startVelocity = V;
                        cruiseVelocity = cruise;
                        endVelocity = cruise;
                        accelTime = (cruise - V) / decel;
                        decelTime = cruise / decel;
                        float S1 = (V + cruise) * accelTime / 2;
                        float S2 = decelTime * cruise / 2;
                        rampTime = (dist - S1 - S2) / cruise;
                        phaseDistance = S1;
                        endDistance = dist - S2;
                        distance = dist;
                    }

                }
            }
        }
    }

    /**
     * Integrates velocityAt's speed; negative and origin come from the caller, since configure
     * leaves them.
     */
    @Override
    public final float getInterpolation(final float X) {
        float result;
        // Acceleration Phase
        if (X <= accelTime) {
            result = startVelocity*X + (cruiseVelocity - startVelocity) * X * X / (2 * accelTime);
        }else{

            if(phase == 1){
                result = phaseDistance;
            }else{

                final float T = X - accelTime;
                if(T < rampTime){
                    result = phaseDistance + cruiseVelocity * T + (endVelocity - cruiseVelocity) * T * T / (2 * rampTime);
                }else if(phase == 2){
                    result = endDistance;
                }else{
                    final float DT = T - rampTime;
                    if(DT <= decelTime) {
                        // At DT = decelTime this gives endDistance + endVelocity * decelTime / 2 =
                        // endDistance + S2, which equals distance.
                        result = endDistance +  endVelocity* DT - DT * endVelocity * DT / (2 * decelTime);
                    } else {
                        result = distance;
                    }
                }

            }
        }
        lastValue = result;
        lastInput = X;
        return negative ? origin - result : origin + result;
    }
}
