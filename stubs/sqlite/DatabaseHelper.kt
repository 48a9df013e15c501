// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper.
package sqlite

import android.content.Context
import db.OpenHelper

abstract class DatabaseHelper(
    val context: Context,
    val name: String?,
    val callback: Any?,
    val useNoBackupDirectory: Boolean,
    val allowDataLoss: Boolean,
) : OpenHelper {
    /**
     * A bare flag that is never applied to an open database.
     */
    var writeAheadLogging: Boolean = false
}
