// Stand-in for androidx.sqlite.db.SupportSQLiteQuery.
package app.tasks;

public interface TaggedHolder {
}
