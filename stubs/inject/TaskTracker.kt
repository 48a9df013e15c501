// Stand-in for com.google.android.gms.common.api.internal.zaab (pending task sources under a lock).
package inject

class TaskTracker {
    val lock = Any()
    val pending = HashSet<Any?>()
}
