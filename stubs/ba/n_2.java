// Stand-in for kotlinx.coroutines.JobSupport (_state, a0 is startInternal, invokeOnCompletion).
package ba;

import kotlinx.coroutines.DisposableHandle;

public class n_2 {
    public volatile Object _state;

    public int a0(Object state) {
        return 0;
    }

    public DisposableHandle invokeOnCompletion(j0_2 handler) {
        return () -> { };
    }
}
