/*
 * Enumerates three modes; no behavior is attached to any of them.
 */
package c9;

public enum LazyThreadSafetyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE;

}
