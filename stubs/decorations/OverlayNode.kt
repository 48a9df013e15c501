// Stand-in for a draw modifier node of androidx.compose.foundation (overscroll effect node).
package decorations

class OverlayNode
