// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateObserver.
package snapshots

import collection.ObjectVector

class SnapshotObserver {
    val lock = Any()
    var sendingNotifications: Boolean = false
    val observedMaps = ObjectVector(arrayOfNulls<ObservedScopeMap>(16))

    /**
     * Always false, because no changes are queued here.
     */
    fun drainChanges(): Boolean = false
}
