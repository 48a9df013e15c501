// Stand-in for androidx.work.impl.WorkManagerImpl (its database, configuration and schedulers).
package work

import android.content.Context

class WorkRuntime(val context: Context, val configuration: Any?, val schedulers: List<Any?>) {
    val database = Database()

    // Stand-in for androidx.work.impl.WorkDatabase (v() is a DAO, a its Room database).
    class Database {
        fun v(): Dao = Dao(this)

        // No-op transactions, unlike Room's.
        fun beginTransaction() {
        }

        fun setTransactionSuccessful() {
        }

        fun endTransaction() {
        }
    }

    class Dao(@JvmField val a: Database)
}
