/*
 * Gives writable access to a named database and switches write-ahead logging; closable.
 */
package db;

import java.io.Closeable;

public interface OpenHelper extends Closeable  {
    SqliteDatabase getWritableDatabase();

    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
