// Stand-in for androidx.compose.ui.util's listOf(element); hands on to java.util.Collections.
package util

fun <T> singletonListOf(element: T): List<T> = java.util.Collections.singletonList(element)
