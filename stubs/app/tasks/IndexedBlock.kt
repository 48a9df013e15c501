// Stand-in for a Room DAO block of androidx.work.impl (kind 10 resets scheduled work); with no store it counts 0 rows.
package app.tasks

class IndexedBlock(val kind: Int) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? = 0
}
