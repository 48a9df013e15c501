// Stand-in for kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap (a copy-on-build map).
package hashmap

import immutable.PersistentMap

class PersistentHashMap<K, V>(private val entriesMap: Map<K, V>) : PersistentMap<K, V>, Map<K, V> by entriesMap {
    override fun builder(): PersistentMap.Builder<K, V> = Builder(this)

    override fun equals(other: Any?): Boolean = other is Map<*, *> && entriesMap == other

    override fun hashCode(): Int = entriesMap.hashCode()

    override fun toString(): String = entriesMap.toString()

    private class Builder<K, V>(private val source: PersistentHashMap<K, V>) :
        PersistentMap.Builder<K, V>, MutableMap<K, V> by HashMap(source.entriesMap) {
        // Compares all entries to reuse the source; the library builder checks node identity
        // instead.
        override fun build(): PersistentMap<K, V> = if (source == this) source else PersistentHashMap(HashMap(this))
    }

    companion object {
        @JvmField
        val EMPTY = PersistentHashMap<Any?, Any?>(emptyMap())
    }
}
