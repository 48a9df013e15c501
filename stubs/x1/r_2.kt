// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl (q is its handler).
package x1

import androidx.compose.ui.input.pointer.PointerInputEventHandler

class r_2(@JvmField val q: PointerInputEventHandler)
