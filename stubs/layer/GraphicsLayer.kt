// Stand-in for androidx.compose.ui.graphics.layer.GraphicsLayer.
package layer

import android.graphics.Path
import drawing.DrawScope

class GraphicsLayer(private val content: (DrawScope) -> Unit) {
    var clipPath: Path? = null
    var clip: Boolean = false
    var outlineValid: Boolean = false

    fun drawContent(scope: DrawScope) {
        content(scope)
    }
}
