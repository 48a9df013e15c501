// Stand-in for an interaction-tracking node of androidx.compose.foundation (o holds its interaction source).
package z

import ea.b0

class u_2(@JvmField val o: Source) {
    class Source(@JvmField val a: b0)
}
