/*
 * Declares a closeable statement with bind methods, row stepping, column reads and a reset, all
 * addressed by index.
 */
package app.database;

public interface SqlStatement extends AutoCloseable {

  /**
   * The value comes before the index here, unlike the other bind methods.
   */
  void bindBlob(byte[] value, int index);

  void bindLong(int index, long value);

  void bindNull(int index);

  void bindString(int index, String value);

  byte[] getBlob(int index);

  int getColumnCount();

  String getColumnName(int index);

  long getLong(int index);

  String getString(int index);

  boolean isDone();

  boolean isNull(int index);

  void reset();

  boolean step();
}
