// Stand-in for androidx.compose.ui.graphics.painter.BrushPainter with a shader brush.
package painters

import graphics.StaticShaderHolder
import androidx.compose.runtime.MutableState

class ShaderPainter(val source: StaticShaderHolder, val sizeState: MutableState<Any?>)
