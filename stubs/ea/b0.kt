// Stand-in for kotlinx.coroutines.flow.SharedFlowImpl (k is collect); hands on to the flow it wraps.
package ea

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class b0(private val flow: Flow<Any?>) {
    companion object {
        /**
         * This returns once the wrapped flow ends, unlike a SharedFlow's collect, which never
         * completes normally.
         */
        @JvmStatic
        fun k(flow: b0, collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? =
            (suspend { flow.flow.collect(collector) }).startCoroutineUninterceptedOrReturn(continuation)
    }
}
