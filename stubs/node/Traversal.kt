// Stand-in for androidx.compose.ui.node.TraversableNodeKt (traverseDescendants).
package node

import draganddrop.DragAndDropNode

/**
 * Any other result skips the subtree; Compose also has CancelTraversal, which ends the whole walk.
 */
fun traverseDescendants(node: DragAndDropNode, visitor: (Any?) -> Any?) {
    for (child in node.children) {
        if (visitor(child) == TraversalAction.ContinueTraversal) {
            traverseDescendants(child, visitor)
        }
    }
}
