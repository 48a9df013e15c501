// Stand-in for androidx.compose.ui.node.DelegatingNode.
package node

import modifier.ModifierNode

open class DelegatingNode : ModifierNode() {
    var delegate: ModifierNode? = null
}
