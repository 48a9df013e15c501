// Stand-in for kotlin.coroutines.CoroutineContext.
package g9;

public interface h_2 {
}
