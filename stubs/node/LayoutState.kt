// Stand-in for androidx.compose.ui.node.LayoutNode.LayoutState.
package node

enum class LayoutState {
    Idle
}
