// Stand-in for androidx.room.util.DBUtil (performBlocking): runs the block on the database.
package work

object Support {
    @JvmStatic
    fun performBlocking(database: Any?, readOnly: Boolean, inTransaction: Boolean, block: (Any?) -> Any?): Any? = block(database)
}
