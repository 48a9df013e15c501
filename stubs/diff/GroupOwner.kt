// Stand-in for androidx.compose.ui.node.NodeChain (owner of the modifier diff).
package diff

class GroupOwner
