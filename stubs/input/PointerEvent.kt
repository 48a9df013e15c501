// Stand-in for androidx.compose.ui.input.pointer.PointerEvent.
package input

class PointerEvent
