// Stand-in for a suspending target of androidx.compose.material3 (f runs its suspend step).
package x4

import kotlin.coroutines.Continuation

abstract class f0_2 {
    abstract fun f(continuation: Continuation<Any?>): Any?
}
