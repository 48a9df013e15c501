// Stand-in for androidx.compose.runtime.snapshots (Snapshot, GlobalSnapshot, StateObject, StateRecord and the record helpers).
package app.snapshot

open class Snapshot(val snapshotId: Int)

class GlobalSnapshot : Snapshot(1)

abstract class StateRecord(var snapshotId: Int) {
    var next: StateRecord? = null
}

interface StateObject {
    fun firstStateRecord(): StateRecord

    fun prependStateRecord(value: StateRecord)

    fun mergeRecords(previous: StateRecord, current: StateRecord, applied: StateRecord): StateRecord?
}

val snapshotLock = Any()

private val globalSnapshot = GlobalSnapshot()

/**
 * Every caller gets the one global snapshot with id 1, whereas Compose keeps a current snapshot
 * per thread, including nested and mutable ones.
 */
fun currentSnapshot(): Snapshot = globalSnapshot

/**
 * Unlike Compose, the read, current and writable helpers return the given record unchanged: they
 * never search the record chain or copy a record for writing, and notifyWrite tells no observer.
 */
fun <T : StateRecord> readableRecord(record: T, state: StateObject): T = record

fun <T : StateRecord> currentRecord(record: T): T = record

fun <T : StateRecord> writableRecord(record: T, state: StateObject, snapshot: Snapshot): T = record

fun notifyWrite(snapshot: Snapshot, state: StateObject) {
}
