// Stand-in for androidx.work.impl.utils.EnqueueRunnable; with no work store here it enqueues nothing.
package workutils

import work.WorkChain

object EnqueueTask {
    @JvmField
    val tag: String = "EnqueueRunnable"

    @JvmStatic
    fun enqueue(chain: WorkChain): Boolean = false
}
