// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState's current prefetch (c cancels it, b is its handle).
package androidx.compose.foundation.lazy.layout

class b_2 {
    @JvmField
    var b: Any? = null

    fun c() {
        b = null
    }
}
