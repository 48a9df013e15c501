// Stand-in for the ad SDK's logger.
package com.ironsource.adqualitysdk.sdk.json;

import android.util.Log;

final class Logger {
    static void getStackTrace(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
