// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Resolver.
package futures;

public interface Resolver {
    Object attachCompleter(Completer completer);
}
