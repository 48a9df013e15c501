// Stand-in for kotlin.Unit: hands on to it.
package common;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
