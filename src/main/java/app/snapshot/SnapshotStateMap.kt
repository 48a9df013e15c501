package app.snapshot

import hashmap.PersistentHashMap
import immutable.PersistentMap

class SnapshotStateMap : StateObject, MutableMap<Any?, Any?> {
    /**
     * When created inside a non-global snapshot, an extra empty record with id 1 is chained behind
     * the head. The map then starts with two records instead of one.
     */
    var head: StateMapStateRecord = currentSnapshot().let { snapshot ->
        StateMapStateRecord(snapshot.snapshotId, PersistentHashMap.EMPTY).also { state ->
            if (snapshot !is GlobalSnapshot)
                state.next = StateMapStateRecord(1, PersistentHashMap.EMPTY)
        }
    }

    // View kinds: 0 = entries, 1 = keys, 2 = values
    override val entries: MutableSet<MutableMap.MutableEntry<Any?, Any?>> = StateMapView(this, 0)
    override val keys: MutableSet<Any?> = StateMapView(this, 1)
    override val values: MutableCollection<Any?> = StateMapView(this, 2)

    override fun firstStateRecord(): StateRecord = head

    override fun prependStateRecord(value: StateRecord) {
        // Any record that is not a StateMapStateRecord throws ClassCastException.
        head = value as StateMapStateRecord
    }

    /**
     * Returns null for every conflict, so concurrent writes to this map are never merged here.
     */
    override fun mergeRecords(
        previous: StateRecord,
        current: StateRecord,
        applied: StateRecord
    ): StateRecord? = null

    fun readable(): StateMapStateRecord =
        readableRecord(
            head,
            this@SnapshotStateMap
        )

    override val size: Int get() = readable().map.size

    override fun isEmpty(): Boolean = readable().map.isEmpty()

    override fun containsKey(key: Any?): Boolean {
        return readable().map.containsKey(key)
    }

    override fun containsValue(value: Any?): Boolean = readable().map.containsValue(value)

    override fun get(key: Any?): Any? = readable().map[key]

    /**
     * Optimistic update loop. The map and its modification count are read together under
     * stateMapSync, and the new map is built outside any lock. If another writer changed the count
     * in the meantime, trySetRecord fails and the whole read, build and write repeats with fresh
     * data.
     */
    override fun put(key: Any?, value: Any?): Any? {
        var result: Any?
        do {
            var oldMap: PersistentMap<Any?, Any?>?
            var currentModification: Int
            // Read the current map and its modification count with a lock
            synchronized(stateMapSync) {
                val current = currentRecord(head)
                oldMap = current.map
                currentModification = current.modification
            }

            // Calculate the new value
            val builder = oldMap!!.builder()
            result = builder.put(key, value)
            val newMap = builder.build()

            // An equal map means the put changed nothing, such as writing the same value again. It
            // returns the previous value without creating a writable record or sending a write
            // notification.
            if (newMap == oldMap) return result

            val snapshot: Snapshot
            val updated: Boolean
            // The snapshot and its writable record are both taken while snapshotLock is held.
            synchronized(snapshotLock) {
                snapshot = currentSnapshot()
                updated = trySetRecord(
                    writableRecord(head, this, snapshot), currentModification, newMap
                )
            }
            notifyWrite(snapshot, this)
        } while (!updated)
        return result
    }

    override fun putAll(from: Map<out Any?, Any?>) {
        do {
            var oldMap: PersistentMap<Any?, Any?>?
            var currentModification: Int
            // Read the current map and its modification count with a lock
            synchronized(stateMapSync) {
                val current = currentRecord(head)
                oldMap = current.map
                currentModification = current.modification
            }

            // Calculate the new value
            val builder = oldMap!!.builder()
            builder.putAll(from)
            val newMap = builder.build()

            if (newMap == oldMap) return

            val snapshot: Snapshot
            val updated: Boolean
            synchronized(snapshotLock) {
                snapshot = currentSnapshot()
                updated = trySetRecord(
                    writableRecord(head, this, snapshot), currentModification, newMap
                )
            }
            notifyWrite(snapshot, this)
        } while (!updated)
    }

    override fun remove(key: Any?): Any? {
        var result: Any?
        do {
            var oldMap: PersistentMap<Any?, Any?>?
            var currentModification: Int
            // Read the current map and its modification count with a lock
            synchronized(stateMapSync) {
                val current = currentRecord(head)
                oldMap = current.map
                currentModification = current.modification
            }

            // Calculate the new value
            val builder = oldMap!!.builder()
            result = builder.remove(key)
            val newMap = builder.build()

            // Removing an absent key leaves the map equal, so it returns null and writes nothing.
            if (newMap == oldMap) return result

            val snapshot: Snapshot
            val updated: Boolean
            synchronized(snapshotLock) {
                snapshot = currentSnapshot()
                updated = trySetRecord(
                    writableRecord(head, this, snapshot), currentModification, newMap
                )
            }
            notifyWrite(snapshot, this)
        } while (!updated)
        return result
    }

    /**
     * There is no retry loop here. resetRecord bumps the modification count whatever its value, so
     * a concurrent put or remove that read the old count will fail its check and start again.
     */
    override fun clear() {
        val current = currentRecord(head)
        // This is an identity check. Only the shared EMPTY instance skips the reset, so any other
        // map instance, even an empty one, still gets reset and notified.
        if (current.map !== PersistentHashMap.EMPTY) {
            val snapshot: Snapshot
            synchronized(snapshotLock) {
                snapshot = currentSnapshot()
                val writableRecord = writableRecord(head, this, snapshot)
                resetRecord(writableRecord)
            }
            notifyWrite(snapshot, this)
        }
    }

    override fun toString(): String = "SnapshotStateMap(value=${currentRecord(head).map})@${hashCode()}"

    companion object {
        @JvmStatic
        fun SnapshotStateMap.trySetRecord(
            state: StateMapStateRecord,
            oldValue: Int,
            newValue: PersistentMap<Any?, Any?>
        ): Boolean {
            // The modification count is incremented every time the map is changed
            synchronized(stateMapSync) {
                // Compare-and-set on the modification count. For example, if a writer read 4 and
                // another write has since made it 5, this returns false and the caller retries.
                if (state.modification == oldValue) {
                    state.map = newValue
                    state.modification += 1
                    return true
                } else {
                    return false
                }
            }
        }

        @JvmStatic
        fun resetRecord(state: StateMapStateRecord) {
            val emptyMap = PersistentHashMap.EMPTY
            synchronized(stateMapSync) {
                state.map = emptyMap
                state.modification += 1
            }
        }
    }
}
