// Stand-in for androidx.compose.runtime.collection.MutableVector.
package collection

class ObjectVector<T>(@JvmField var content: Array<T?>) {
    @JvmField
    var size: Int = 0

    /**
     * Returns nothing, whereas MutableVector.add returns true.
     */
    fun add(element: T) {
        if (size == content.size) {
            content = content.copyOf(maxOf(1, size * 2))
        }
        content[size++] = element
    }
}
