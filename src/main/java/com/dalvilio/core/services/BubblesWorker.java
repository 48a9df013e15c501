/*
 * Restarts BubblesService from WorkManager when its static running flag is false. Android O and
 * later use startForegroundService, and earlier versions use startService. Any failure to start,
 * such as a platform restriction on background starts, is logged and swallowed.
 */
package com.dalvilio.core.services;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import androidx.core.content.ContextCompat;

public class BubblesWorker extends Worker {
    public final Context context;

    public BubblesWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    @Override
    public final Result doWork() {
        Log.d("BubblesWorker", "doWork called for: " + getId());
        if (!BubblesService.running) {
            Log.d("BubblesWorker", "starting service from doWork");
            Intent intent = new Intent(context, BubblesService.class);
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    ContextCompat.startForegroundService(context, intent);
                else
                    context.startService(intent);
            } catch (Exception ex) {
                Log.d("BubblesWorker", "Exception: " + ex.getMessage());

            }
        }
        // Success is reported even when starting failed, so a failed start is not retried as a
        // failed job.
        return Result.success();
    }

    @Override
    public final void onStopped() {
        Log.d("BubblesWorker", "onStopped called for: " + getId());
    }
}
