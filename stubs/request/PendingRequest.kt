// Stand-in for a pending request of androidx.compose.foundation (BringIntoViewRequestPriorityQueue entry).
package request

import kotlinx.coroutines.CancellableContinuation

class PendingRequest(var continuation: CancellableContinuation<Any?>?)
