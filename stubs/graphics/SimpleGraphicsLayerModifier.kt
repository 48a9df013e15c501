// Stand-in for androidx.compose.ui.graphics.SimpleGraphicsLayerModifier.
package graphics

class SimpleGraphicsLayerModifier(
    val scaleX: Float,
    val scaleY: Float,
    val alpha: Float,
    val translationX: Float,
    val translationY: Float,
    val shadowElevation: Float,
    val rotationX: Float,
    val rotationY: Float,
    val rotationZ: Float,
    val cameraDistance: Float,
    val transformOrigin: Any?,
    val shape: Any?,
    val clip: Boolean,
    val ambientShadowColor: Any?,
    val spotShadowColor: Any?,
    val compositingStrategy: Any?,
)
