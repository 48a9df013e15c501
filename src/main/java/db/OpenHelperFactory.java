/*
 * Builds an OpenHelper from the given configuration.
 */
package db;

public interface OpenHelperFactory {
    OpenHelper create(OpenHelperConfiguration configuration);
}
