// Stand-in for androidx.compose.ui.internal.InlineClassHelperKt (throwIllegalStateException).
package checks

fun throwIllegalStateException(message: String): Nothing = throw IllegalStateException(message)
