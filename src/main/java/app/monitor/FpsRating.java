/*
 * Rating levels for the share of dropped frames in a window.
 */
package app.monitor;

public enum FpsRating {
	GOOD, BAD, MEDIUM
}
