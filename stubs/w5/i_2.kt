// Stand-in for an animation end callback of androidx.compose.material3 (by kind).
package w5

class i_2(val kind: Int)
