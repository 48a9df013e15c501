// Stand-in for androidx.compose.ui.graphics.ColorKt (Color(red, green, blue, alpha, colorSpace)); hands on to it.
package graphics

import androidx.compose.ui.graphics.colorspace.ColorSpace

fun Color(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: ColorSpace): androidx.compose.ui.graphics.Color =
    androidx.compose.ui.graphics.Color(red, green, blue, alpha, colorSpace)
