/*
 * Declares an interface whose single method returns a held value.
 */
package c9;

public interface Lazy {
    public Object getValue();
}
