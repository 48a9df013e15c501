// Stand-in for kotlinx.coroutines' top-level functions (q isActive, e coroutineScope, o invokeOnCompletion, y unboxState); hands on to them.
package ba

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object z_2 {
    @JvmStatic
    fun q(context: CoroutineContext): Boolean = context.isActive

    @JvmStatic
    fun e(block: suspend (CoroutineScope) -> Any?, continuation: Continuation<Any?>): Any? =
        (suspend { coroutineScope { block(this) } }).startCoroutineUninterceptedOrReturn(continuation)

    /**
     * onCancelling is ignored here.
     */
    @JvmStatic
    fun o(job: n_2, onCancelling: Boolean, handler: j0_2): DisposableHandle = job.invokeOnCompletion(handler)

    /**
     * Returns any state as it is, whereas unboxState unwraps a boxed incomplete state.
     */
    @JvmStatic
    fun y(state: Any?): Any? = state
}
