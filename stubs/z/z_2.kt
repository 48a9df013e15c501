// Stand-in for a focusable node of androidx.compose.foundation.
package z

class z_2
