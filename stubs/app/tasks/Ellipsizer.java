// Stand-in for the library class kotlin.jvm.internal.Intrinsics (string concat) and CollectionsKt's iterator error.
package app.tasks;

import java.util.Iterator;

public final class Ellipsizer {
    public static String concat(String first, Object second) {
        return first + second;
    }

    /** The error for an element that should not exist: the next element's ClassCastException. */
    public static RuntimeException nextElementError(Iterator iterator) {
        return new ClassCastException(String.valueOf(iterator.next()));
    }
}
