// Stand-in for the LevelPlay ad SDK's com.unity3d.mediation.impression.LevelPlayImpressionDataListener.
package com.unity3d.mediation.impression;

public interface LevelPlayImpressionDataListener {
    void onImpressionSuccess(LevelPlayImpressionData impressionData);
}
