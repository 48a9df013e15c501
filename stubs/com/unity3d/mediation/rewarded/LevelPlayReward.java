// Stand-in for the LevelPlay ad SDK's com.unity3d.mediation.rewarded.LevelPlayReward: carries nothing.
package com.unity3d.mediation.rewarded;

public final class LevelPlayReward {
}
