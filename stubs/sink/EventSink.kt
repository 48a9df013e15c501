// Stand-in for an event consumer of androidx.compose.ui.input (onKeyEvent).
package sink

import event.Event

fun interface EventSink {
    fun accept(event: Event)
}
