// Stand-in for kotlinx.coroutines.JobSupport.AwaitContinuation.
package ba;

import kotlin.coroutines.Continuation;

public final class d1_2 extends h_2 {
    public final n_2 job;

    public d1_2(Continuation<Object> delegate, n_2 job) {
        super(delegate);
        this.job = job;
    }
}
