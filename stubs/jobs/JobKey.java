// Stand-in for kotlinx.coroutines.Job.Key, the context key of a coroutine's Job.
package jobs;

public enum JobKey {
    INSTANCE
}
