// Stand-in for kotlinx.coroutines.JobSupport's state updater; hands on to AtomicReferenceFieldUpdater.
package ba;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class g1_2 {
    public static final AtomicReferenceFieldUpdater<n_2, Object> a =
            AtomicReferenceFieldUpdater.newUpdater(n_2.class, Object.class, "_state");
}
