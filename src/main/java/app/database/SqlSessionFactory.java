/*
 * Declares how a database session is opened from a path string.
 */
package app.database;

public interface SqlSessionFactory {

  SqlSession openSession(String path);
}
