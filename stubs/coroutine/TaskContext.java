// Stand-in for kotlin.coroutines.CoroutineContext.
package coroutine;

public interface TaskContext {
    Object get(Object key);
}
