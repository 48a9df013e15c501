// Stand-in for androidx.compose.ui.Modifier.Node.
package modifier

import node.NodeCoordinator

open class ModifierNode {
    var kindSet: Int = 0
    var aggregateChildKindSet: Int = 0
    var child: ModifierNode? = null
    var coordinator: NodeCoordinator? = null
}
