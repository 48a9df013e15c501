/*
 * Timer task that reads the battery temperature and posts the formatted text to a view on the main
 * thread.
 */
package app.monitor;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.TimerTask;

public final class TemperatureTask extends TimerTask {
	public final Context context;
	public final DecimalFormat format;
	public final String suffix;
	public final TextView view;
	public TemperatureTask(Context context, DecimalFormat format, String suffix, TextView view) {
		this.context = context;
		this.format = format;
		this.suffix = suffix;
		this.view = view;
	}
	@Override
	public final void run() {
		final IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
		// Registering a null receiver for this sticky broadcast returns the last battery intent
		// without subscribing to later ones.
		final Intent intent = context.registerReceiver(null, filter);
		// Battery temperature is reported in tenths of a degree
		final int temp = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
		// For example, an extra of 315 becomes 31.5 before the format and suffix are applied; a
		// missing extra reads as 0.
		final float temperature = temp / 10F;
		final String text = format.format(temperature) + suffix;
		final Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new TextUpdater(view, text, 0));
	}
}
