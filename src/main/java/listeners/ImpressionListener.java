package listeners;

import android.util.Log;

import com.unity3d.mediation.impression.LevelPlayImpressionData;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

/**
 * LevelPlay impression listener: kind 0 is the crosshair picker's, 1 the free main screen's; both
 * only log.
 */
public final class ImpressionListener implements LevelPlayImpressionDataListener {
    public final int kind;

    public ImpressionListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onImpressionSuccess(LevelPlayImpressionData impressionData) {
        // Every kind logs alike; the data is written through its toString.
        Log.d("LevelPlay", "Impression: " + impressionData);
    }
}
