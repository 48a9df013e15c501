// Stand-in for androidx.compose.ui.graphics.ReusableGraphicsLayerScope.
package graphics

class ReusableGraphicsLayerScope {
    var mutatedFields: Int = 0
    var scaleX: Float = 1f
    var scaleY: Float = 1f
    var alpha: Float = 1f
    var translationX: Float = 0f
    var translationY: Float = 0f
    var shadowElevation: Float = 0f
    var rotationX: Float = 0f
    var rotationY: Float = 0f
    var rotationZ: Float = 0f
    var cameraDistance: Float = 8f
    /**
     * Null here, unlike Compose's defaults such as TransformOrigin.Center and RectangleShape.
     */
    var transformOrigin: Any? = null
    var shape: Any? = null
    var clip: Boolean = false
    var ambientShadowColor: Any? = null
    var spotShadowColor: Any? = null
    var compositingStrategy: Any? = null
}
