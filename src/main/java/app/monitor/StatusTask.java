/*
 * Timer task that either reports memory use or shows the saved nickname, depending on which
 * constructor built it. The work runs on the timer thread, and each result is posted to the main
 * looper, where the view is updated.
 */
package app.monitor;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import status.ProgressTextUpdater;

import com.dalvilio.core.services.BubblesService;

import prefs.PreferencesHelper;

import java.util.TimerTask;

public final class StatusTask extends TimerTask {
	public final int kind;
	public final Context context;
	public final TextView view;
	public final Object text;

	public StatusTask(Context context, TextView view, String text) {
// Kind 0 is the memory task; text is the label handed to the progress updater.
kind = 0;
		this.context = context;
		this.view = view;
		this.text = text;
	}

public StatusTask(BubblesService service, BubblesService context, TextView view) {
// Kind 1 reads the saved nickname from the preferences of the given service.
kind = 1;
this.text = service;
this.context = context;
		this.view = view;
}
	@Override
	public final void run() {
		switch (kind) {
			case 0: {
		final ActivityManager activityManager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		final ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
		activityManager.getMemoryInfo(memoryInfo);
		// totalMem of 4194304000 bytes gives 4000 here.
		final double convertToMeg = 1.048576E6D;
		// Only the ratio of the two values is used, so the unit does not change percentInUse; 4000 total and
		// 1000 available gives 75.
		final double[] megabytes = new double[] {
				memoryInfo.totalMem / convertToMeg,
				memoryInfo.availMem / convertToMeg };
			// Percentage of memory in use
			final int percentInUse = (int) (100 * ((megabytes[0] - megabytes[1]) / megabytes[0]));
		// Views may only be touched on the main thread, so the update is posted there.
		final Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new ProgressTextUpdater(view, (String) text, percentInUse));
		break;
		}

		default: {
		final SharedPreferences sharedPreferences = PreferencesHelper.getPreferences(context);
		// A fixed placeholder is used when no nickname has been saved.
		final String nickname = sharedPreferences.getString(
				"saved_nick", "Your nick name");
		final Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new TextUpdater(view, nickname, 1));
			}
		}
	}
}
