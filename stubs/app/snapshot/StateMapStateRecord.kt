// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateMap's record, views and lock.
package app.snapshot

import immutable.PersistentMap

val stateMapSync = Any()

class StateMapStateRecord(snapshotId: Int, var map: PersistentMap<Any?, Any?>) : StateRecord(snapshotId) {
    var modification: Int = 0
}

class StateMapView<T>(private val owner: SnapshotStateMap, private val kind: Int) : AbstractMutableSet<T>() {
    override val size: Int
        get() = owner.size

    override fun add(element: T): Boolean = throw UnsupportedOperationException()

    /**
     * The iterator walks a copy of the entries taken when iterator() is called, so later changes
     * to the map are not seen, and unlike Compose's SnapshotStateMap iterators it never throws
     * ConcurrentModificationException.
     */
    override fun iterator(): MutableIterator<T> {
        val entries = owner.readable().map.entries.toList()
        return object : MutableIterator<T> {
            var index = 0

            override fun hasNext(): Boolean = index < entries.size

            @Suppress("UNCHECKED_CAST")
            override fun next(): T {
                val entry = entries[index++]
                return (when (kind) {
                    0 -> entry
                    1 -> entry.key
                    else -> entry.value
                }) as T
            }

            override fun remove() {
                owner.remove(entries[index - 1].key)
            }
        }
    }
}
