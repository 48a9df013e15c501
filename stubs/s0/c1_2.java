// Stand-in for androidx.compose.runtime.MutableIntState (g is getIntValue, h setIntValue).
package s0;

public final class c1_2 {
    private int value;

    public int g() {
        return value;
    }

    public void h(int value) {
        this.value = value;
    }
}
