// Stand-in for kotlin.jvm.functions.Function2.
package functions

fun interface Func2 {
    fun invoke(p1: Any?, p2: Any?): Any?
}
