package ads;

import android.util.Log;
import android.view.View;

import com.dalvilio.core.MainActivity;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;

/**
 * Rewarded-ad events of the free main screen that only log; a failed display also hides the
 * loading view, as a failed load does.
 */
public final class AdEventLogger {
    private AdEventLogger() {
    }

    /**
     * Hides the loading view before logging, so a failed display does not leave the screen
     * covered. adInfo is not used.
     */
    public static void handleDisplayFailed(MainActivity activity, LevelPlayAdError adError, LevelPlayAdInfo adInfo) {
        activity.binding.loadingView.setVisibility(View.GONE);
        Log.e("LevelPlay", "Rewarded ad failed to display: " + adError.getErrorMessage());
    }

    /**
     * Only logs. Neither argument is read.
     */
    public static void handleInfoChanged(MainActivity activity, LevelPlayAdInfo adInfo) {
        Log.d("LevelPlay", "Rewarded ad info changed.");
    }
}
