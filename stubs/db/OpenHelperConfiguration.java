// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.
package db;

public final class OpenHelperConfiguration {
}
