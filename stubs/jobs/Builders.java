// Stand-in for kotlinx.coroutines.BuildersKt.launch and CoroutineScopeKt.CoroutineScope.
package jobs;

import coroutine.TaskContext;

public final class Builders {
    /** A scope is its context here. */
    public static TaskContext scopeOf(TaskContext context) {
        return context;
    }

    /** Returns the scope's Job; the block is not run (no dispatcher in this stand-in). */
    public static Job launch(TaskContext scope, Object context, StartMode start, Object block, int defaults) {
        return (Job) scope.get(JobKey.INSTANCE);
    }
}
