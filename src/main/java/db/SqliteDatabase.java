/*
 * Wraps a closable SQLite connection: transaction begin, success mark and end (exclusive or
 * non-exclusive), raw and compiled SQL, Cursor queries, ContentValues updates, and checks for the
 * lock, open state and contention.
 */
package db;

import android.content.ContentValues;
import android.database.Cursor;

import app.tasks.TaggedHolder;

import java.io.Closeable;

public interface SqliteDatabase extends Closeable {
    boolean isDbLockedByCurrentThread();

    void bindArgs(Object[] args);

    void beginTransaction();

    void endTransaction();

    int update(ContentValues values, Object[] args);

    Cursor query(TaggedHolder query);

    void setTransactionSuccessful();

    void beginTransactionNonExclusive();

    boolean isOpen();

    void execSQL(String sql);

    SqliteStatement compileStatement(String sql);

    void yieldIfContended();

    boolean inTransaction();
}
