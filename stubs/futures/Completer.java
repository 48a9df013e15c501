// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer: completes its future.
package futures;

public final class Completer {
    public CompleterFuture future = new CompleterFuture();

    public boolean set(Object value) {
        return future != null && future.set(value);
    }

    public boolean setException(Throwable throwable) {
        return future != null && future.setException(throwable);
    }
}
