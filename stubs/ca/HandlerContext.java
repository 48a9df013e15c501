// Stand-in for kotlinx.coroutines.android.HandlerContext (its handler).
package ca;

import android.os.Handler;

public final class HandlerContext {
    public final Handler handler;

    public HandlerContext(Handler handler) {
        this.handler = handler;
    }
}
