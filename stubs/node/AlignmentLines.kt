// Stand-in for androidx.compose.ui.node.AlignmentLines.
package node

class AlignmentLines(val alignmentLinesOwner: AlignmentLinesOwner) {
    var dirty: Boolean = false
    val alignmentLineMap = HashMap<Any?, Int>()
    private val byCoordinator = HashMap<NodeCoordinator, HashMap<Any?, Int>>()

    fun getAlignmentLinesMap(coordinator: NodeCoordinator): Map<Any?, Int> = byCoordinator[coordinator] ?: emptyMap()

    fun getPositionFor(coordinator: NodeCoordinator, line: Any?): Int = getAlignmentLinesMap(coordinator)[line] ?: 0

    companion object {
        @JvmStatic
        fun addAlignmentLine(lines: AlignmentLines, line: Any?, position: Int, coordinator: NodeCoordinator) {
            lines.byCoordinator.getOrPut(coordinator) { HashMap() }[line] = position
            // Overwrites any earlier value; the library maps the position up to the owner's
            // coordinator and merges it with an earlier one.
            lines.alignmentLineMap[line] = position
        }
    }
}
