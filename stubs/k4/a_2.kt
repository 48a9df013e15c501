// Stand-in for an animated holder of androidx.compose.material3 (c is its Animatable).
package k4

class a_2(@JvmField val c: Any?)
