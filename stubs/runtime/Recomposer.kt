// Stand-in for androidx.compose.runtime.Recomposer.
package runtime

import androidx.compose.runtime.mutableStateOf

class Recomposer {
    val stateLock = Any()
    val state = mutableStateOf(RecomposerState.Idle)
    var closeCause: Throwable? = null
    private var frameAwaiter: Any? = null

    /**
     * Leaves state unchanged, unlike Compose, which recomputes it first.
     */
    fun deriveStateLocked(): Any? {
        val awaiter = frameAwaiter
        frameAwaiter = null
        return awaiter
    }
}
