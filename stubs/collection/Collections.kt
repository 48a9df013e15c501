// Stand-in for the androidx.collection maps, sets and lists under these names.
package collection

typealias IntObjectMap<V> = androidx.collection.IntObjectMap<V>
typealias ObjectList<E> = androidx.collection.ObjectList<E>
typealias ScatterMap<K, V> = androidx.collection.ScatterMap<K, V>
typealias ScatterSet<E> = androidx.collection.ScatterSet<E>
