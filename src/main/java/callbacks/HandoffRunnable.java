package callbacks;

import android.app.Activity;
import android.content.Intent;

import com.dalvilio.core.MainActivity;
import com.dalvilio.free.MainActivityFree;

import jobs.Job;

/**
 * kind 7 opens the main screen from the start screen and finishes the start screen, 16 does the
 * same with the free main screen; 21 cancels a job.
 */
public final class HandoffRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public HandoffRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7: {
                Activity activity = (Activity) target;
                activity.startActivity(new Intent(activity, MainActivity.class));
                // Finishing removes the start screen, so going back does not return to it.
                activity.finish();
                break;
            }
            case 16: {
                Activity activity = (Activity) target;
                activity.startActivity(new Intent(activity, MainActivityFree.class));
                activity.finish();
                break;
            }
            // Every kind other than 7 or 16 treats target as a Job; any other target type throws
            // ClassCastException.
            default:
                ((Job) target).cancel();
                break;
        }
    }
}
