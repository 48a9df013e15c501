// Stand-in for kotlinx.coroutines.flow.internal.NopCollector.
package fa

import kotlinx.coroutines.flow.FlowCollector

object t_2 {
    @JvmField
    val a: FlowCollector<Any?> = FlowCollector { }
}
