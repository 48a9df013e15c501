// Stand-in for androidx.compose.runtime.SnapshotMutableLongStateImpl.LongStateStateRecord.
package runtime

class LongRecord(var value: Long)
