/*
 * Empty ClientOptions singleton whose equality and hash ignore all state, so any two EmptyOptions
 * instances compare equal and share one fixed hash code.
 */
package app.auth;

import java.util.Arrays;

import client.ClientOptions;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyOptions implements ClientOptions {
    public static final EmptyOptions INSTANCE = new EmptyOptions();

    @Override
    public final boolean equals(Object other) {
        if (other == this)
            return true;
        // Past the type check, every comparison is between two nulls, so the result is always
        // true.
        if (!(other instanceof EmptyOptions))
            return false;
        else
            return Intrinsics.areEqual((Object)null, (Object)null) && Intrinsics.areEqual((Object)null, (Object)null) && Intrinsics.areEqual((Object)null, (Object)null) && Intrinsics.areEqual((Object)null, (Object)null) && Intrinsics.areEqual((Object)null, (Object)null);
    }

    @Override
    public final int hashCode() {
        // The array holds only constants, so every instance gets the same hash.
        Object[] fields = new Object[]{false, false, (Object) null, false, false, (Object) null, (Object) null, (Object) null, (Object) null};
        return Arrays.hashCode(fields);
    }
}
