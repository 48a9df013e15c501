package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The same preferences file as PrefsHelper.
 */
public final class PreferencesHelper {
    public static SharedPreferences getPreferences(Context context) {
        // Delegates, so values saved here are read by every PrefsHelper caller.
        return PrefsHelper.getPreferences(context);
    }
}
