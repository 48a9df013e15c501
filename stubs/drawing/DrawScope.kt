// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope and its DrawContext.
package drawing

import android.graphics.Canvas
import layer.GraphicsLayer

class DrawScope(val drawContext: DrawContext) {
    class DrawContext(val canvas: Canvas) {
        var size: Long = 0L
        var graphicsLayer: GraphicsLayer? = null
        var transform: Any? = null
    }
}
