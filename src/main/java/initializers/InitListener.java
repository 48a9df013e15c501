/*
 * LevelPlay init listener that writes one info log when the SDK reports success.
 */
package initializers;

import android.app.Activity;
import android.util.Log;

import com.unity3d.mediation.LevelPlayConfiguration;
import com.unity3d.mediation.LevelPlayInitListener;

/**
 * Kind 6 is the free main screen's LevelPlay init listener; it only logs.
 */
public final class InitListener implements LevelPlayInitListener {
    public final int kind;
    public final Activity activity;

    /**
     * kind and activity are only stored; onInitSuccess reads neither.
     */
    public InitListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onInitSuccess(LevelPlayConfiguration configuration) {
        // The LevelPlay tag matches the impression logs, so one log filter shows both.
        Log.i("LevelPlay", "LevelPlay SDK initialized");
    }
}
