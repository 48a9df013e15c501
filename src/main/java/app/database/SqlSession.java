/*
 * Declares a closeable database session that compiles SQL text into statements.
 */
package app.database;

public interface SqlSession extends AutoCloseable {

  SqlStatement compileStatement(String sql);
}
