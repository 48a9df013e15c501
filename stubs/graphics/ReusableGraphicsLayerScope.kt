// Stand-in for androidx.compose.ui.graphics.ReusableGraphicsLayerScope.
package graphics

class ReusableGraphicsLayerScope {
    var mutatedFields: Int = 0
    var scaleX: Float = 1f
    var scaleY: Float = 1f
    var alpha: Float = 1f
    var shadowElevation: Float = 0f
    var cameraDistance: Float = 8f
    var transformOrigin: Any? = null
    var shape: Any? = null
    var clip: Boolean = false
    var ambientShadowColor: Any? = null
    var spotShadowColor: Any? = null
    var compositingStrategy: Any? = null
}
