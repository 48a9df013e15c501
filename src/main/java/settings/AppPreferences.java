package settings;

import android.content.Context;
import android.content.SharedPreferences;

import prefs.PrefsHelper;

/**
 * The same preferences file as PrefsHelper.
 */
public final class AppPreferences {
    public static SharedPreferences get(Context context) {
        // Delegates, so values saved here are read by every PrefsHelper caller.
        return PrefsHelper.getPreferences(context);
    }
}
