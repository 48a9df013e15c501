// Stand-in for kotlin.jvm.functions.Function0 returning a float.
package state

fun interface FloatSource {
    fun invoke(): Float
}
