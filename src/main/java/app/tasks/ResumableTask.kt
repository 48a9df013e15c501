/*
 * Runs one of several coroutine bodies, chosen when the instance is built and never changed
 * afterwards. A caller gets a working copy through create, which binds the body selector and its
 * captured value to a new completion. invoke then starts that copy by feeding invokeSuspend a
 * successful Unit. Each suspending body follows the same label protocol: on first entry the label
 * is 0, it is set just before a suspending call, and returning COROUTINE_SUSPENDED gives control
 * back until the continuation is resumed. Resuming re-enters invokeSuspend, and the stored label
 * routes execution straight to the finishing code.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.tasks

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.work.impl.workers.ConstraintTrackingWorker
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

// Several suspend lambda bodies share this class: flattened2 selects the body,
// flattened1 is the resume label (for body 4 the target index) and flattened3 the captured value.
class ResumableTask : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Starts at 0. Bodies set it to 1, or to 2 in body 7, right before suspending, so any other
     * value on entry means a resume with no prior start and raises IllegalStateException.
     */
    @JvmField
    var flattened1: Int = 0
    /**
     * Fixed for the life of the instance: the first constructor sets 0, the second sets 4 and the
     * third copies its arity argument.
     */
    @JvmField
    val flattened2: Int
    /**
     * Read back on resume as well as on first entry, so bodies that need it after suspending keep
     * it here rather than in a local.
     */
    @JvmField
    var flattened3: Any? = null

    /**
     * Used for body 0; the captured scope is not passed in and is only assigned by create after
     * construction.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        flattened2 = 0
    }

    /**
     * Takes both the state object and the index so that create can rebuild an identical body 4 for
     * a new completion.
     */
    constructor(flattened: g0.y_2, flattened1: Int, completion: Continuation<Any?>?) : super(2, completion) {
        flattened2 = 4
        flattened3 = flattened
        this.flattened1 = flattened1
    }

    /**
     * The parameter named arity becomes the body selector while the superclass arity stays 2; for
     * example ResumableTask(worker, completion, 2) builds body 2 around a
     * ConstraintTrackingWorker.
     */
    constructor(capture: Any?, completion: Continuation<Any?>?, arity: Int) : super(2, completion) {
        flattened2 = arity
        flattened3 = capture
    }

    /**
     * Only body 0 uses value, storing it as the captured scope; every other body ignores value and
     * copies its own capture, plus the index for body 4.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (flattened2) {
            0 -> {
                val task = ResumableTask(2, completion as Continuation<Any?>)
                task.flattened3 = value
                task
            }
            4 -> {
                val f3 = flattened3 as g0.y_2
                ResumableTask(f3, flattened1, completion as Continuation<Any?>)
            }
            else -> ResumableTask(flattened3, completion as Continuation<Any?>, flattened2)
        }
    }

    /**
     * p1 goes to create as the value and p2 as the completion, so this instance is never run
     * itself and can be invoked repeatedly.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val c = create(p1, p2 as Continuation<*>) as ResumableTask
        return c.invokeSuspend(Result.success(Unit))
    }

    /**
     * Dispatches on flattened2; throwOnFailure in each branch rethrows any exception the
     * continuation was resumed with before the body goes on.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (flattened2) {
            0 -> {
                val label = flattened1
                val scope: CoroutineScope
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    scope = flattened3 as CoroutineScope
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    scope = flattened3 as CoroutineScope
                }
                // Repeats while ba.z_2.q accepts the scope's context; each pass hands a new
                // FrameCallback(1) with this to the object from s0.b_2.k, and a resume re-enters
                // at label 1, restores scope and re-tests the loop.
                while (ba.z_2.q(scope.coroutineContext)) {
                    val callback = FrameCallback(1)
                    // Saved before suspending because the local scope is gone after returning; the
                    // resume branch reads it back from here.
                    flattened3 = scope
                    flattened1 = 1
                    if (s0.b_2.k(context).j(callback, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Reached only once the loop condition is false, including on the very first test.
                return Unit
            }
            1 -> {
                val label = flattened1
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                    return result.getOrNull()
                }
                result.throwOnFailure()
                // The result of ba.z_2.e is returned unchanged: either the final value, or
                // COROUTINE_SUSPENDED, after which the label-1 branch returns the resumed value.
                val channel = (flattened3 as ChannelOwner).channel as kotlinx.coroutines.channels.Channel<Any?>
                flattened1 = 1
                return ba.z_2.e(ChannelReader(channel, null, 0), this)
            }
            2 -> {
                val label = flattened1
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                    return result.getOrNull()
                }
                result.throwOnFailure()
                // Same pattern as body 1: the result of ConstraintTrackingWork.f is passed
                // straight through, and a later resume returns the delivered value.
                val worker = flattened3 as ConstraintTrackingWorker
                flattened1 = 1
                return ConstraintTrackingWork.f(worker, this)
            }
            3 -> {
                val label = flattened1
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // Calls a on the captured object with fa.t_2.a and ends with Unit, either
                    // right away or after a resume.
                    val flow = flattened3 as ea.m_2
                    flattened1 = 1
                    if (flow.a(fa.t_2.a, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            4 -> {
                // Has no suspension point, so it always finishes on its first call, and flattened1
                // serves as the target index rather than a label.
                result.throwOnFailure()
                val state = flattened3 as g0.y_2
                val index = flattened1
                val position = state.d
                // The prefetch reset happens only when the position changes: with stored values 5
                // and 0, index 5 skips it, while index 7 calls c() and clears b.
                if ((position.b as androidx.compose.runtime.MutableIntState).intValue != index || (position.c as androidx.compose.runtime.MutableIntState).intValue != 0) {
                    val prefetch: androidx.compose.foundation.lazy.layout.b_2 = state.m
                    prefetch.c()
                    prefetch.b = null
                }
                // The position is always rewritten and d cleared, and k runs only when j is
                // non-null.
                position.b(index, 0)
                position.d = null
                val remeasurement: d2.f0_2? = state.j
                if (remeasurement != null) {
                    remeasurement.k()
                }
                return Unit
            }
            5 -> {
                val label = flattened1
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // Animates the captured Animatable toward 0f with the spec built by
                    // x.d_2.j(0.0f, 400.0f, 0.5f, 1) and w5.i_2(1).
                    val animatable = (flattened3 as k4.a_2).c as androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>
                    val target = 0.0f
                    val spec = x.d_2.j(0.0f, 400.0f, 0.5f, 1)
                    flattened1 = 1
                    if (x.d_2.d(animatable, target, spec, w5.i_2(1), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            6 -> {
                val label = flattened1
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    flattened1 = 1
                    // The 200 ms delay either finishes inline or suspends; both the direct path
                    // and the resume path go on to set the captured state to true.
                    if (suspend { kotlinx.coroutines.delay(200L) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                (flattened3 as androidx.compose.runtime.MutableState<Boolean>).value = true
                return Unit
            }
            7 -> {
                // Read before the label check because both paths need the node; resume accepts
                // label 1 or 2.
                val node = flattened3 as x1.r_2
                val label = flattened1
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val handler: PointerInputEventHandler = node.q
                    // Set to 2, not 1, before calling the node's handler with the node itself.
                    flattened1 = 2
                    if (handler.invoke(node, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            8 -> {
                val label = flattened1
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // Bodies 8 and 9 each make a single suspending call on the captured object and
                    // end with Unit.
                    val target = flattened3 as x4.h_2
                    flattened1 = 1
                    if (target.a(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            9 -> {
                val label = flattened1
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val target = flattened3 as x4.f0_2
                    flattened1 = 1
                    if (target.f(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            10 -> {
                val label = flattened1
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                    return Unit
                }
                result.throwOnFailure()
                // These three refs are shared with the collector built by fa.j, together with the
                // owner and 2.
                val firstRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                val secondRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                val thirdRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                val owner = flattened3 as z.u_2
                val flow: ea.b0 = owner.o.a
                val collector = fa.j(firstRef, secondRef, thirdRef, owner, 2)
                flattened1 = 1
                // The collection never completes normally, so this always reports suspension.
                ea.b0.k(flow, collector, this)
                return COROUTINE_SUSPENDED
            }
            11 -> {
                val label = flattened1
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // Calls i8.b_2.e on the captured object with a null second argument, then ends
                    // with Unit.
                    val target = flattened3 as z.z_2
                    flattened1 = 1
                    if (i8.b_2.e(target, null, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            else -> {
                val label = flattened1
                if (label == 0) {
                    result.throwOnFailure()
                    val deferred = flattened3 as ba.n_2
                    flattened1 = 1
                    val value: Any?
                    // Waits for the job: reads its state and suspends until it completes.
                    while (true) {
                        // A state that is not ba.v0_2 means the job is done: a ba.p_2 state
                        // rethrows its a, and any other state is unwrapped by ba.z_2.y.
                        val state = ba.g1_2.a.get(deferred)
                        if (state !is ba.v0_2) {
                            if (state is ba.p_2) {
                                throw state.a
                            }
                            value = ba.z_2.y(state)
                            break
                        }
                        // A negative result from a0 sends the loop back to read the state again.
                        if (deferred.a0(state) < 0) {
                            continue
                        }
                        // Otherwise a continuation around the intercepted this is registered
                        // through ba.z_2.o, and its handle is attached through v. p() then yields
                        // either the value or COROUTINE_SUSPENDED, which is returned to the
                        // caller.
                        val continuation: ba.h_2 = ba.d1_2(this.intercepted(), deferred)
                        continuation.r()
                        val handle: kotlinx.coroutines.DisposableHandle = ba.z_2.o(deferred, true, ba.j0_2(2, continuation))
                        continuation.v(ba.e_2(2, handle))
                        value = continuation.p()
                        break
                    }
                    return value
                }
                // Label 1 means the wait suspended earlier, so the resumed value is returned.
                if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                result.throwOnFailure()
                return result.getOrNull()
            }
        }
    }
}
