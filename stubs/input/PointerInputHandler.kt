// Stand-in for androidx.compose.ui.input.pointer.PointerInteropFilter's handler.
package input

abstract class PointerInputHandler {
    var onEvent: ((PointerEvent) -> Unit)? = null

    abstract fun handleEvent(event: PointerEvent)
}
