// Stand-in for kotlinx.coroutines.ResumeUndispatchedRunnable.
package ba;

public interface s1_2 extends Runnable {
}
