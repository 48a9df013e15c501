// Stand-in for androidx.work.impl.workers.ConstraintTrackingWorker's suspend body (f); hands on to the worker's startWork and waits for it.
package app.tasks

import androidx.work.impl.workers.ConstraintTrackingWorker
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

object ConstraintTrackingWork {
    @JvmStatic
    fun f(worker: ConstraintTrackingWorker, continuation: Continuation<Any?>): Any? =
        (suspend {
            suspendCancellableCoroutine<Any?> { waiter ->
                val future = worker.startWork()
                future.addListener({ waiter.resume(future.get()) }, Runnable::run)
            }
        }).startCoroutineUninterceptedOrReturn(continuation)
}
