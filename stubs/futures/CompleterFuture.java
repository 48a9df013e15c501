// Stand-in for CallbackToFutureAdapter.SafeFuture: hands on to androidx AbstractResolvableFuture.
package futures;

import androidx.concurrent.futures.AbstractResolvableFuture;

public final class CompleterFuture extends AbstractResolvableFuture<Object> {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
