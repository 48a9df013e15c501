package inspection

/**
 * Location of an object: its group and an optional data offset.
 */
data class ObjectLocation(
    val group: Int,
    val dataOffset: Int?
)
