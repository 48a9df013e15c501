/*
 * Holds one shared Unit instance whose text form is fixed.
 */
package c9;

public final class Unit {

    public static final Unit a = new Unit();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
