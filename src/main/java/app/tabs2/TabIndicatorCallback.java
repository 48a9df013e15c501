package app.tabs2;

/**
 * Adds no members to BaseTabIndicatorCallback.
 */
public interface TabIndicatorCallback extends BaseTabIndicatorCallback {
}
