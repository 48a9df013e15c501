// Stand-in for androidx.work.impl.background.systemjob.SystemJobScheduler's static helpers; hands on to JobScheduler.
package jobs

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Context

object JobSchedulerHelper {
    @JvmField
    val tag: String = "SystemJobScheduler"

    /**
     * Unlike WorkManager's helper, no service filter or error catching.
     */
    @JvmStatic
    fun pendingJobs(context: Context, scheduler: JobScheduler): List<JobInfo>? = scheduler.allPendingJobs

    @JvmStatic
    fun cancelJob(scheduler: JobScheduler, id: Int) {
        scheduler.cancel(id)
    }
}
