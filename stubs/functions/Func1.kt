// Stand-in for kotlin.jvm.functions.Function1.
package functions

fun interface Func1 {
    fun invoke(p1: Any?): Any?
}
