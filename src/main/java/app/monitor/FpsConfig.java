/*
 * Refresh rate and frame interval in milliseconds, read by the frame meter.
 */
package app.monitor;

import java.io.Serializable;

public final class FpsConfig implements Serializable {
	public float refreshRate;
	public float frameIntervalMs;
}
