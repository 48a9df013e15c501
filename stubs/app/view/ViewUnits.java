// Stand-in for the library class com.google.android.material.internal.ViewUtils (dpToPx).
package app.view;

import android.content.Context;

import com.google.android.material.internal.ViewUtils;

public final class ViewUnits {
    public static float dpToPx(Context context, int dp) {
        return ViewUtils.dpToPx(context, dp);
    }
}
