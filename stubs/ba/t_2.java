// Stand-in for kotlinx.coroutines.CoroutineExceptionHandler.Key.
package ba;

public final class t_2 {
    public static final t_2 a = new t_2();
}
