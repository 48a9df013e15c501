// Stand-in for the LevelPlay ad SDK's com.unity3d.mediation.LevelPlayInitListener.
package com.unity3d.mediation;

public interface LevelPlayInitListener {
    void onInitSuccess(LevelPlayConfiguration configuration);
}
