// Stand-in for androidx.compose.ui.node invalidateSemantics/invalidateMeasurement/invalidateDraw.
package nodes

/**
 * Empty here; Compose schedules each invalidation.
 */
object NodeInvalidation {
    @JvmStatic
    fun invalidateSemantics(node: Any) {
    }

    @JvmStatic
    fun invalidateMeasurement(node: Any) {
    }

    @JvmStatic
    fun invalidateDraw(node: Any) {
    }
}
