// Stand-in for the LevelPlay ad SDK's com.unity3d.mediation.LevelPlayAdError: a message only.
package com.unity3d.mediation;

public final class LevelPlayAdError {
    private final String errorMessage;

    public LevelPlayAdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
