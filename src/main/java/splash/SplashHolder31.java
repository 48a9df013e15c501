package splash;

import app.ui.TaggedHolder;

import com.dalvilio.core.StartScreen;

/**
 * The splash holder on API 31 and newer.
 */
public final class SplashHolder31 extends TaggedHolder {
    public SplashHolder31(StartScreen activity) {
        // All its behaviour comes from TaggedHolder; this only passes the start screen on.
        super(activity);
    }
}
