// Stand-in for androidx.compose.animation.core.Transition.
package animation

import androidx.compose.runtime.mutableStateOf
import runtime.LongRecord

/**
 * Unlike Compose's Transition, the target is fixed at construction with no way to update it, and
 * nothing here animates or sets isRunning.
 */
class TransitionState(private val targetState: Any?) {
    val current = mutableStateOf(targetState)
    val isRunning = mutableStateOf(false)
    val startTime = StartTime()

    fun target(): Any? = targetState

    class StartTime {
        val firstRecord = LongRecord(Long.MIN_VALUE)
    }
}
