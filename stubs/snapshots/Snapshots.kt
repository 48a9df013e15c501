// Stand-in for androidx.compose.runtime.snapshots.SnapshotKt (readable).
package snapshots

object Snapshots {
    /**
     * Gives the record unchanged; Compose picks the record valid in the current snapshot.
     */
    @JvmStatic
    fun readable(record: Any?, state: Any?): Any? = record
}
