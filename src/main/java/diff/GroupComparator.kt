package diff

import elements.Element
import elements.ElementNode
import vectors.ObjectVector

/**
 * Compares the items of two vectors at positions shifted by the same offset.
 *
 * [parent]: The owner of this comparator.
 * [previous]: The node this comparator was created from.
 * [offset]: The index offset to apply when comparing items.
 * [oldData]: The old items.
 * [newData]: The new items.
 * [allowMove]: A flag kept alongside the compared data.
 */
class GroupComparator(
    val parent: GroupOwner,
    var previous: ElementNode,
    var offset: Int,
    var oldData: ObjectVector,
    var newData: ObjectVector,
    var allowMove: Boolean
) {
    /**
     * Determines if the items at the given positions, both shifted by [offset],
     * can be considered the same.
     *
     * @param oldItemPosition The position of the item in the old data.
     * @param newItemPosition The position of the item in the new data.
     * @return `true` if the items are equal or of the same class.
     */
    fun areItemsEqual(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Both positions get the same offset; with offset 3, old position 2 and new position 5
        // read content[5] and content[8].
        val oldItem = oldData.content[oldItemPosition + offset] as Element
        // Both casts throw if an entry is not an Element.
        val newItem = newData.content[offset + newItemPosition] as Element
        // Return true if items are the same or are of the same type.
        return oldItem == newItem || oldItem::class.java == newItem::class.java
    }
}
