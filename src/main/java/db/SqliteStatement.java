/*
 * Binds null, long, string, blob or double parameters by index; bindBlob and bindDouble take the
 * value before the index.
 */
package db;

import java.io.Closeable;

public interface SqliteStatement extends Closeable {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindBlob(byte[] value, int index);

    void bindString(int index, String value);

    void bindDouble(double value, int index);
}
