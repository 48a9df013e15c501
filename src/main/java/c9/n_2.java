package c9;

public final class n_2 {

    public static final n_2 a = new n_2();

    /**
     * Returns fixed text; the class holds no state to include.
     */
    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
