/*
 * LevelPlay init listener with no state; on success it logs one info line under the LevelPlay tag.
 */
package levelplaylisteners;

import android.util.Log;

import com.unity3d.mediation.LevelPlayConfiguration;
import com.unity3d.mediation.LevelPlayInitListener;

public final class InitHandler implements LevelPlayInitListener {
    @Override
    public final void onInitSuccess(LevelPlayConfiguration configuration) {
        Log.i("LevelPlay", "LevelPlay SDK initialized.");
    }
}
