/*
 * True when the device runs API level 28 or higher, fixed at class load.
 */
package app.transition;

import android.os.Build;

public abstract class ApiLevel {
    public static final boolean isApi28OrLater = Build.VERSION.SDK_INT >= 28;
}
