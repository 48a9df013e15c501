// Stand-in for the node helpers of androidx.compose.ui.node (DelegatableNode.requireCoordinator, MutableVector.pop).
package node

import collection.ObjectVector
import modifier.ModifierNode

object NodeUtils {
    @JvmStatic
    fun requireCoordinator(node: Any, kind: Int): NodeCoordinator =
        (node as ModifierNode).coordinator ?: throw IllegalStateException("Required coordinator for kind $kind")

    @JvmStatic
    fun pop(stack: ObjectVector<ModifierNode>?): ModifierNode? {
        if (stack == null || stack.size == 0) {
            return null
        }
        stack.size--
        val node = stack.content[stack.size]
        stack.content[stack.size] = null
        return node
    }
}
