// Stand-in for a shader brush of androidx.compose.ui.graphics (ShaderBrush).
package graphics

import android.graphics.Shader

class StaticShaderHolder(val shader: Shader?)
