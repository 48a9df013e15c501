// Stand-in for androidx.compose.runtime.MonotonicFrameClockKt (k finds the frame clock, j is withFrameNanos); hands on to it.
package s0

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object b_2 {
    @JvmStatic
    fun k(context: CoroutineContext): FrameClock =
        FrameClock(context[MonotonicFrameClock] ?: throw IllegalStateException("A MonotonicFrameClock is not available in this CoroutineContext."))

    class FrameClock(private val clock: MonotonicFrameClock) {
        fun j(onFrame: (Long) -> Any?, continuation: Continuation<Any?>): Any? =
            (suspend { clock.withFrameNanos(onFrame) }).startCoroutineUninterceptedOrReturn(continuation)
    }
}
