// Stand-in for kotlinx.coroutines.CompletedExceptionally (a is its cause).
package ba;

public class p_2 {
    public final Throwable a;

    public p_2(Throwable a) {
        this.a = a;
    }
}
