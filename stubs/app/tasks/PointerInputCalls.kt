// Stand-in for the compiled call of androidx.compose.ui.input.pointer.PointerInputEventHandler.invoke(scope, continuation); hands on to it.
package app.tasks

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

fun PointerInputEventHandler.invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
    val handler = this
    return (suspend { with(handler) { (scope as PointerInputScope).invoke() } }).startCoroutineUninterceptedOrReturn(continuation)
}
