// Stand-in for androidx.compose.ui.node.GlobalPositionAwareModifierNode.
package node

interface PositionAwareNode {
    fun onPositioned(coordinates: NodeCoordinator)
}
