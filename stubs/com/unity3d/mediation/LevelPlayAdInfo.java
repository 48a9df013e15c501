// Stand-in for the LevelPlay ad SDK's com.unity3d.mediation.LevelPlayAdInfo: carries nothing.
package com.unity3d.mediation;

public final class LevelPlayAdInfo {
}
