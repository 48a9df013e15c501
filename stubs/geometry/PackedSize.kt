// Stand-in for androidx.compose.ui.geometry.Size (width and height packed into one long).
package geometry

class PackedSize(val packedValue: Long) {
    companion object {
        @JvmStatic
        fun isEmpty(packedValue: Long): Boolean =
            Float.fromBits((packedValue ushr 32).toInt()) <= 0f || Float.fromBits(packedValue.toInt()) <= 0f
    }
}
