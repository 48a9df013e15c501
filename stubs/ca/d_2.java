// Stand-in for kotlinx.coroutines.android.HandlerContext (c is its handler).
package ca;

import android.os.Handler;

public final class d_2 {
    public final Handler c;

    public d_2(Handler c) {
        this.c = c;
    }
}
