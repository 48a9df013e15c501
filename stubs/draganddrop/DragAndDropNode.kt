// Stand-in for androidx.compose.ui.draganddrop.DragAndDropNode.
package draganddrop

class DragAndDropNode {
    var isAttached: Boolean = false
    var currentTarget: DragAndDropNode? = null
    var lastChildTarget: DragAndDropNode? = null
    val children = ArrayList<DragAndDropNode>()
    val node: DragAndDropNode
        get() = this
}
