// Stand-in for kotlinx.coroutines.CancellableContinuationImpl; hands on to the continuation it wraps.
package coroutines

import kotlin.coroutines.Continuation

class PendingContinuationImpl(private val delegate: Continuation<Unit>) {
    fun resumeWith(result: Result<Unit>) {
        delegate.resumeWith(result)
    }
}
