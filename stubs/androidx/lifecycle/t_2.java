// Stand-in for androidx.lifecycle.LifecycleOwner (g is getLifecycle, a is addObserver).
package androidx.lifecycle;

public interface t_2 {
    Lifecycle g();

    interface Lifecycle {
        void a(Object observer);
    }
}
