// Stand-in for kotlin.jvm.internal.Ref.ObjectRef.
package kotlin.jvm.internal;

public final class r_2 {
    public Object a;
}
