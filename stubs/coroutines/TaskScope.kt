// Stand-in for kotlinx.coroutines.CoroutineScope (context() is coroutineContext).
package coroutines

import kotlin.coroutines.CoroutineContext

interface TaskScope {
    fun context(): CoroutineContext
}
