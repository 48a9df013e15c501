// Stand-in for kotlinx.coroutines' cancel handlers (kind 2 disposes a handle).
package ba;

public final class e_2 {
    public final int kind;
    public final Object target;

    public e_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
