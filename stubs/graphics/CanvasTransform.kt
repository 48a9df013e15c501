// Stand-in for androidx.compose.ui.graphics.drawscope.CanvasDrawScopeKt's DrawTransform.
package graphics

import drawing.DrawScope

class CanvasTransform(val drawContext: DrawScope.DrawContext)
