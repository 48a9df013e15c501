// Stand-in for kotlinx.coroutines.CancellableContinuationImpl (r initCancellability, v invokeOnCancellation, p getResult).
package ba;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public class h_2 {
    public final Continuation<Object> delegate;

    public h_2(Continuation<Object> delegate) {
        this.delegate = delegate;
    }

    public void r() {
    }

    public void v(Object handler) {
    }

    /**
     * Suspends even when already resumed, unlike getResult.
     */
    public Object p() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
