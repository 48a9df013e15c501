// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer: completes its future.
package futures;

import androidx.compose.runtime.State;

/** A State as CrosshairTabCoroutine's second parameter takes it: no value is ever pending. */
public final class Completer implements State<Integer> {
    public CompleterFuture future = new CompleterFuture();

    public boolean set(Object value) {
        return future != null && future.set(value);
    }

    public boolean setException(Throwable throwable) {
        return future != null && future.setException(throwable);
    }

    @Override
    public Integer getValue() {
        return null;
    }
}
