// Stand-in for androidx.compose.ui.node.AlignmentLinesOwner.
package node

interface AlignmentLinesOwner {
    val isPlaced: Boolean
    val alignmentLines: AlignmentLines
    val innerCoordinator: NodeCoordinator

    fun layoutChildren()
}
