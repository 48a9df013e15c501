// Stand-in for kotlinx.coroutines.Job (library copy code only).
package jobs;

public interface Job {
    void cancel();
}
