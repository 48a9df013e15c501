/*
 * A two-argument suspend lambda written out as its state machine: invoke builds a fresh copy
 * through create, then runs invokeSuspend. State 0 packs both offsets and calls Scrolling.scrollBy
 * on the host's root. If that call suspends, the later resume enters state 1, which only rethrows
 * a failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.tasks

import coroutines.TaskScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class ScrollOffsetAnimation(
    @JvmField val host: ScrollHost,
    @JvmField val offsetX: Float,
    @JvmField val offsetY: Float,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    /**
     * Step counter: 0 before the scroll call, 1 after it; any other value throws.
     */
    @JvmField
    var state: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return ScrollOffsetAnimation(host, offsetX, offsetY, completion as Continuation<Any?>)
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value as TaskScope, completion as Continuation<*>) as ScrollOffsetAnimation).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(value: Result<Any?>): Any? {
        when (state) {
            0 -> {
                value.getOrThrow()
                // The mask below keeps a negative y from sign-extending over x: -1.0f has raw bits
                // 0xBF800000, which toLong widens with all ones in the high half.
                val root = host.root
                // both offsets packed into one long, x in the high bits
                val offset = (offsetX.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 0xffffffffL)
                // Set before the call so that a resume after suspension lands in state 1.
                this.state = 1
                if (Scrolling.scrollBy(root, offset, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> {
                value.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
