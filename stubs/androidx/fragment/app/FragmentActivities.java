// Stand-in for FragmentActivity's package-private member m (markFragmentsCreated), reached from its own package; hands on to it.
package androidx.fragment.app;

public final class FragmentActivities {
    public static void m(FragmentActivity activity) {
        activity.markFragmentsCreated();
    }
}
