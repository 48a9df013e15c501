// Stand-in for androidx.compose.ui.graphics.colorspace.ColorSpace and ColorSpaces.
package colorspace

typealias ColorSpace = androidx.compose.ui.graphics.colorspace.ColorSpace
typealias ColorSpaces = androidx.compose.ui.graphics.colorspace.ColorSpaces
