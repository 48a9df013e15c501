package c9;

public interface e_2 {
    /**
     * Callers receive a plain Object and must cast it themselves.
     */
    public Object getValue();
}
