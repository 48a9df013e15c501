// Stand-in for the library class kotlin.jvm.internal.Intrinsics (areEqual).
package app.lang;

import kotlin.jvm.internal.Intrinsics;

public final class Equality {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
