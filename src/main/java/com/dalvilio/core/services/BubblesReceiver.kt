/*
 * Logs and enqueues one BubblesWorker job through WorkManager for each broadcast received, so the
 * work itself runs outside onReceive.
 */
package com.dalvilio.core.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

open class BubblesReceiver : BroadcastReceiver() {
    /**
     * Being final, subclasses of this open class cannot replace this dispatch.
     */
    final override fun onReceive(context: Context, intent: Intent) {
        // Enqueue a work request for BubblesWorker
        android.util.Log.d("BubblesReceiver", "onReceive called")
        WorkManager.getInstance(context)
            .enqueue(OneTimeWorkRequest.Builder(BubblesWorker::class.java).build())
    }
}
