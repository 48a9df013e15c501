// Stand-in for com.google.common.util.concurrent.Uninterruptibles.getUninterruptibly.
package app.async

import java.util.concurrent.Future

/**
 * As in Guava, get() is retried through interrupts and the interrupt flag is set again at the end,
 * but the result comes back as an untyped Any? instead of the future's value type.
 */
fun getUninterruptibly(future: Future<*>): Any? {
    var interrupted = false
    try {
        while (true) {
            try {
                return future.get()
            } catch (e: InterruptedException) {
                interrupted = true
            }
        }
    } finally {
        if (interrupted) {
            Thread.currentThread().interrupt()
        }
    }
}
