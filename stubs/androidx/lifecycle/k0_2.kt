// Stand-in for androidx.lifecycle.SavedStateHandleSupport (g reads the owner's view-model store); hands on to it.
package androidx.lifecycle

object k0_2 {
    @JvmStatic
    fun g(owner: ViewModelStoreOwner): Any = owner.viewModelStore
}
