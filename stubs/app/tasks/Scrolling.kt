// Stand-in for androidx.compose.foundation.gestures.ScrollExtensionsKt (scrollBy); with no scrollable here nothing moves.
package app.tasks

import kotlin.coroutines.Continuation

object Scrolling {
    @JvmStatic
    fun scrollBy(root: Any?, offset: Long, continuation: Continuation<*>): Any? = Unit
}
