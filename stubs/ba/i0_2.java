// Stand-in for kotlinx.coroutines.DisposableHandle (a is dispose).
package ba;

public interface i0_2 {
    void a();
}
