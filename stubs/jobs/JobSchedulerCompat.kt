// Stand-in for androidx.work.impl.background.systemjob.JobSchedulerExtKt (the namespaced scheduler); hands on to JobScheduler.
package jobs

import android.app.job.JobScheduler
import android.content.Context

object JobSchedulerCompat {
    /**
     * Unlike WorkManager, no API-level check; forNamespace exists only from API 34.
     */
    @JvmStatic
    fun namespaced(context: Context): JobScheduler =
        (context.getSystemService("jobscheduler") as JobScheduler).forNamespace("androidx.work.systemjobscheduler")
}
