// Stand-in for kotlinx.coroutines.JobSupport (_state, a0 is startInternal, invokeOnCompletion).
package ba;

public class n_2 {
    public volatile Object _state;

    public int a0(Object state) {
        return 0;
    }

    public i0_2 invokeOnCompletion(j0_2 handler) {
        return () -> { };
    }
}
