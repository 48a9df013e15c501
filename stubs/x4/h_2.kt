// Stand-in for a suspending target of androidx.compose.material3 (a runs its suspend step).
package x4

import kotlin.coroutines.Continuation

abstract class h_2 {
    abstract fun a(continuation: Continuation<Any?>): Any?
}
