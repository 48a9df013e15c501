// Stand-in for kotlinx.coroutines' completion handler nodes (kind 2 resumes an await continuation).
package ba;

public final class j0_2 {
    public final int kind;
    public final Object target;

    public j0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
