// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper.DBRefHolder (kind 25).
package app.tasks

class SwitchCallback(val kind: Int)
