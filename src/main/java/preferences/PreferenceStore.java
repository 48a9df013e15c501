/*
 * Static accessor that delegates to PrefsHelper, so this package reads and writes the default
 * shared preferences too.
 */
package preferences;

import android.content.Context;
import android.content.SharedPreferences;

import prefs.PrefsHelper;

/**
 * The same preferences file as PrefsHelper.
 */
public final class PreferenceStore {
    public static SharedPreferences getPreferences(Context context) {
        return PrefsHelper.getPreferences(context);
    }
}
