// Stand-in for the LevelPlay ad SDK's com.unity3d.mediation.impression.LevelPlayImpressionData: carries nothing.
package com.unity3d.mediation.impression;

public final class LevelPlayImpressionData {
}
