package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * Compose colours as their packed Long values, for the Java callers: Color's own JVM names carry a
 * value-class suffix that Java cannot name.
 */
object Colors {
    @JvmField
    val GRAY: Long = Color.Gray.value.toLong()
    @JvmField
    val RED: Long = Color.Red.value.toLong()

    // Color.copy(alpha = alpha)
    @JvmStatic
    fun copy(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
}
