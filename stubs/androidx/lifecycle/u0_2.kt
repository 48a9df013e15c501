// Stand-in for androidx.lifecycle.ViewModelStoreOwner.
package androidx.lifecycle

typealias u0_2 = ViewModelStoreOwner
