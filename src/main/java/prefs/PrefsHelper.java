package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's one preferences file: what one screen writes, the others and the bubbles read.
 */
public final class PrefsHelper {
    public static SharedPreferences getPreferences(Context context) {
        // The default shared preferences: one file per package, so every caller gets the same one.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
