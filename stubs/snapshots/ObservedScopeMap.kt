// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateObserver.ObservedScopeMap.
package snapshots

/**
 * Records no reads, unlike Compose's map, which tracks scopes for each state.
 */
class ObservedScopeMap(val onChanged: (Any?) -> Unit) {
    val invalidated = ScopeSet()

    class ScopeSet {
        var elements: Array<Any?> = arrayOfNulls(0)
        var metadata: LongArray = longArrayOf(-0x7f7f7f7f7f7f7f81L)

        fun clear() {
            elements = arrayOfNulls(0)
            metadata = longArrayOf(-0x7f7f7f7f7f7f7f81L)
        }
    }
}
