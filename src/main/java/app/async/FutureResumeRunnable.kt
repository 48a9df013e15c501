package app.async

import java.util.concurrent.ExecutionException

import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CancellableContinuation

class FutureResumeRunnable(
    val future: ListenableFuture<Any?>,
    val continuation: CancellableContinuation<Any?>,
    val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                // A cancelled future cancels the continuation with no cause and never calls get.
                if (future.isCancelled) {
                    continuation.cancel(null)
                    return
                }

                try {
                    continuation.resumeWith(Result.success(getUninterruptibly(future)))
                } catch (e: ExecutionException) {
                    // The failure is unwrapped from the ExecutionException. The !! throws if it
                    // has no cause.
                    val cause = e.cause!!
                    continuation.resumeWith(Result.failure(cause))
                }
            }
            else -> {
                if (future.isCancelled) {
                    continuation.cancel(null)
                    return
                }

                // Wait for the result, restoring the interrupt flag once the wait is over
                var interrupted = false
                while (true) {
                    val result: Any?
                    try {
                        result = future.get()
                    } catch (_: InterruptedException) {
                        interrupted = true
                        continue
                    } catch (throwable: Throwable) {
                        if (interrupted) {
                            Thread.currentThread().interrupt()
                        }
                        // Anything other than an ExecutionException leaves run after the interrupt
                        // flag is restored.
                        if (throwable !is ExecutionException) {
                            throw throwable
                        }
                        val cause = throwable.cause!!
                        continuation.resumeWith(Result.failure(cause))
                        return
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }

                    continuation.resumeWith(Result.success(result))
                    return
                }
            }
        }
    }
}
