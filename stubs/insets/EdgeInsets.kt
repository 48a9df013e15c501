// Stand-in for androidx.core.graphics.Insets.toCompatInsets; hands on to it.
package insets

import androidx.core.graphics.Insets

object EdgeInsets {
    @JvmStatic
    fun from(insets: android.graphics.Insets): Insets = Insets.toCompatInsets(insets)
}
