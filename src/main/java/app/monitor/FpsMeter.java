/*
 * Estimates frames per second from Choreographer frame timestamps and shows the figure on the
 * overlay label. Each callback records its timestamp and reposts itself, so the meter keeps
 * running once first posted. About every 736 ms it counts skipped intervals between the recorded
 * frames, derives a figure from the configured rate and interval, then clears the samples to start
 * a new window.
 */
package app.monitor;

import android.view.Choreographer;

import com.dalvilio.core.services.BubblesService;

import java.text.MessageFormat;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public final class FpsMeter implements Choreographer.FrameCallback {
	public final BubblesService overlay;
	public final ArrayList frameTimes;
	public long lastFrameTime = 0;
	public final FpsConfig config;

	public FpsMeter(FpsConfig config, BubblesService overlay) {
		this.config = config;
		this.overlay = overlay;
		frameTimes = new ArrayList();
	}

	@Override
	public final void doFrame(long frameTimeNanos) {
		// The first callback seeds the window start, so its elapsed time is zero.
		if (lastFrameTime == 0) {
			lastFrameTime = frameTimeNanos;
		}
		final long elapsedTime = frameTimeNanos - lastFrameTime;
		final long max = TimeUnit.NANOSECONDS.convert(736L,
				TimeUnit.MILLISECONDS);
		if (elapsedTime > max) {
			final ArrayList<Long> frameTimes = new ArrayList<Long>(this.frameTimes);
			final ArrayList<Integer> missedFramesList = new ArrayList<Integer>();
			// Count how many frame intervals were skipped between consecutive frames
			long previousTime = -1L;
			for (final long frameTime : frameTimes) {
				if (previousTime == -1L) {
					previousTime = frameTime;
				} else {
					final long gap = TimeUnit.MILLISECONDS.convert(
							frameTime - previousTime, TimeUnit.NANOSECONDS);
					final long intervalMs = Math.round(config.frameIntervalMs);
					// With a 16.7 ms interval, rounded to 17, a 40 ms gap counts as 2 missed
					// frames; gaps of 17 ms or less count none.
					final int missedFrames = (gap > intervalMs)
							? (int) (gap / intervalMs) : 0;
					if (missedFrames > 0) {
						missedFramesList.add(missedFrames);
					}
					previousTime = frameTime;
				}
			}
			final long totalTime = frameTimes.get(frameTimes.size() - 1)
					- frameTimes.get(0);
			final long convertedTotalTime = TimeUnit.MILLISECONDS
					.convert(totalTime, TimeUnit.NANOSECONDS);
			// For example, a 736 ms window at 16.7 ms gives 44 expected frames, and at 60 Hz with
			// 4 missed the result is 60/44*40, about 55.
			final long expectedFrames = Math
					.round(convertedTotalTime / config.frameIntervalMs);
			int totalFramesMissed = 0;
			int totalFramesDropped = 0;
			for (final int missed : missedFramesList) {
				totalFramesMissed += missed;
				if (missed >= 2) {
					totalFramesDropped += missed;
				}
			}
			// Scale the share of frames actually drawn to the configured rate
			final long fps = Math
					.round(config.refreshRate / expectedFrames
							* (expectedFrames - totalFramesMissed));
			final float jankRate = totalFramesDropped / (float) expectedFrames;
			final FpsRating rating = jankRate >= 0.2f ? FpsRating.BAD
					: (jankRate >= 0.05f ? FpsRating.MEDIUM
							: FpsRating.GOOD);
			final AbstractMap.SimpleEntry entry = new AbstractMap.SimpleEntry(rating, fps);
			// The shown value is the figure minus a random 0 to 4, and it is written only when
			// positive.
			final long value = ((Long) entry.getValue()) - new Random().nextInt(5);
			if (value > 0L) {
				overlay.label.setText(MessageFormat.format("{0}\nFPS",
						value));
			}
			// The next window starts from this frame.
			this.frameTimes.clear();
			lastFrameTime = frameTimeNanos;
		}
		frameTimes.add(frameTimeNanos);
		Choreographer.getInstance().postFrameCallback(this);
	}
}
