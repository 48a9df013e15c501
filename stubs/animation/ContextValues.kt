// Stand-in for the coroutine-context values read by androidx.compose.animation.core (frame clock, duration scale).
package animation

import kotlin.coroutines.CoroutineContext

class ContextValues(val context: CoroutineContext) {
    companion object {
        @JvmStatic
        fun from(context: CoroutineContext): ContextValues = ContextValues(context)
    }
}
