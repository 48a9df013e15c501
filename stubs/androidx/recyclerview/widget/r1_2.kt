// Stand-in for androidx.recyclerview.widget.StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem (a is mPosition).
package androidx.recyclerview.widget

class r1_2 {
    @JvmField
    var a: Int = 0
}
