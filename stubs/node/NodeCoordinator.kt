// Stand-in for androidx.compose.ui.node.NodeCoordinator.
package node

class NodeCoordinator {
    var wrappedBy: NodeCoordinator? = null
}
