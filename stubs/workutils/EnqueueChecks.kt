// Stand-in for androidx.work.impl.utils.EnqueueUtilsKt (checkContentUriTriggerWorkerLimits).
package workutils

import work.WorkChain
import work.WorkRuntime

object EnqueueChecks {
    /**
     * Checks nothing, where WorkManager's throws when limits are exceeded.
     */
    @JvmStatic
    fun validate(database: WorkRuntime.Database, configuration: Any?, chain: WorkChain) {
    }
}
