// Stand-in for androidx.compose.animation.core.Transition.
package animation

import androidx.compose.runtime.mutableStateOf
import runtime.LongRecord
import state.MutableValue

class TransitionState(private val targetState: Any?) {
    val current = MutableValue(mutableStateOf(targetState))
    val isRunning = MutableValue(mutableStateOf(false))
    val startTime = StartTime()

    fun target(): Any? = targetState

    class StartTime {
        val firstRecord = LongRecord(Long.MIN_VALUE)
    }
}
