// Stand-in for androidx.work.impl.Schedulers; with no real scheduler here it schedules nothing.
package work

object Schedulers {
    @JvmStatic
    fun schedule(configuration: Any?, database: WorkRuntime.Database, schedulers: List<Any?>) {
    }
}
