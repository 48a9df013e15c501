// Stand-in for androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction.
package node

/**
 * Lacks Compose's CancelTraversal.
 */
enum class TraversalAction {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal
}
