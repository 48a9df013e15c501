// Stand-in for androidx.compose.ui.platform.GraphicsLayerOwnerLayer (its draw block).
package platform

import android.graphics.Canvas
import layer.GraphicsLayer

class DrawLayer(val drawBlock: ((Canvas, GraphicsLayer?) -> Unit)?)
