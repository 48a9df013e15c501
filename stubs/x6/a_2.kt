// Stand-in for kotlin.coroutines.intrinsics.IntrinsicsKt (w is intercepted); hands on to it.
package x6

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

object a_2 {
    @JvmStatic
    fun w(continuation: Continuation<Any?>): Continuation<Any?> = continuation.intercepted()
}
