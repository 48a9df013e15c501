// Stand-in for androidx.compose.ui.node.LayoutNode.
package node

import collection.ObjectVector
import modifier.ModifierNode

class LayoutNode {
    var positionedCallbackCount: Int = 0
    val layoutDelegate = LayoutDelegate()
    val nodes = NodeChain()
    var isDeactivated: Boolean = false
    var needsOnPositionedDispatch: Boolean = false
    private val children = ObjectVector(arrayOfNulls<LayoutNode>(16))
    private var placed = false

    /**
     * Always false here, as only Idle exists; Compose tracks separate pending flags.
     */
    fun isLayoutPending(): Boolean = layoutDelegate.layoutState != LayoutState.Idle

    fun isMeasurePending(): Boolean = layoutDelegate.layoutState != LayoutState.Idle

    fun isPlaced(): Boolean = placed

    fun children(): ObjectVector<LayoutNode> = children

    class LayoutDelegate {
        var layoutState: LayoutState = LayoutState.Idle
    }

    class NodeChain {
        var head: ModifierNode? = null
    }
}
