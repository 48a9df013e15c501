// Stand-in for androidx.compose.foundation.lazy.LazyListState (d scroll position, m prefetch state, j remeasurement).
package g0

import androidx.compose.foundation.lazy.layout.b_2
import d2.f0_2
import androidx.compose.runtime.mutableIntStateOf

class y_2 {
    @JvmField
    val d = Position()

    @JvmField
    val m = b_2()

    @JvmField
    var j: f0_2? = null

    // Stand-in for androidx.compose.foundation.lazy.LazyListScrollPosition (b index, c offset, b(..) requestPosition).
    class Position {
        @JvmField
        val b = mutableIntStateOf(0)

        @JvmField
        val c = mutableIntStateOf(0)

        @JvmField
        var d: Any? = null

        fun b(index: Int, offset: Int) {
            b.intValue = index
            c.intValue = offset
        }
    }
}
