// Stand-in for a default-value lookup of androidx.compose.ui.platform; a value is its own default here.
package app.crosshair

fun resolveDefault(value: Any?): Any? = value
