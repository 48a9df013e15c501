// Stand-in for the LevelPlay ad SDK's com.unity3d.mediation.LevelPlay: no ad service, init just reports success.
package com.unity3d.mediation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

import java.util.ArrayList;
import java.util.List;

public final class LevelPlay {
    public static final List<LevelPlayImpressionDataListener> impressionListeners = new ArrayList<>();

    private LevelPlay() {
    }

    /**
     * Always reports success on the main looper, whatever the key, whereas the real init can fail.
     */
    public static void init(Context context, LevelPlayInitRequest request, LevelPlayInitListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitSuccess(new LevelPlayConfiguration()));
    }

    public static void addImpressionDataListener(LevelPlayImpressionDataListener listener) {
        impressionListeners.add(listener);
    }

    public static void removeImpressionDataListener(LevelPlayImpressionDataListener listener) {
        impressionListeners.remove(listener);
    }
}
