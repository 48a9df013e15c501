/*
 * Shows a screen offering a rewarded ad for the crosshair currently chosen on the main screen.
 * onCreate loads preferences, adds an impression listener, starts the LevelPlay SDK and builds a
 * RewardedAdManager. It then marks MainActivity inactive, reads its selected crosshair and shows a
 * RewardedAdButton whose callback leaves through finishWithDelay. onDestroy removes the listener
 * and releases the ad manager.
 */
package com.dalvilio.free

import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.compose.setContent
import app.tabs.RewardedAdButton
import com.dalvilio.core.BaseActivity
import com.dalvilio.core.MainActivity
import app.rewards.RewardedAdManager
import callbacks.ReactivateRunnable
import com.unity3d.mediation.LevelPlay
import com.unity3d.mediation.LevelPlayInitRequest
import levelplaylisteners.InitHandler
import listeners.ImpressionListener
import navigation.BackPressCallback
import preferences.PreferenceStore
import rewards.RewardAction

class Crosshairs : BaseActivity() {
    lateinit var rewardedAdManager: RewardedAdManager
    private val levelPlayAppKey = "YOUR_LEVELPLAY_APP_KEY"
    private val placementKey = "YOUR_PLACEMENT_KEY"
    private lateinit var prefs: SharedPreferences
    /**
     * One instance is kept in a field so that onDestroy removes the same object that onCreate
     * added.
     */
    private val impressionListener = ImpressionListener(0)

    companion object {
        // Posts a delayed task while MainActivity is available, then finishes the activity
        @JvmStatic
        fun finishWithDelay(crosshairs: Crosshairs) {
            if (MainActivity.getInstance() != null) {
                // The runnable fires 200 ms later on the main thread, after finish has already
                // been called below.
                Handler(Looper.getMainLooper()).postDelayed(ReactivateRunnable(4), 200L)
            }
            crosshairs.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        prefs = PreferenceStore.getPreferences(applicationContext)

// Set up the impression data listener for LevelPlay

        LevelPlay.addImpressionDataListener(impressionListener)

// Create the LevelPlay request, using the global appKey.
        val initRequest = LevelPlayInitRequest.Builder(levelPlayAppKey)
            .build()  // Build the request object

// Initialize LevelPlay SDK
        Log.i("LevelPlay", "init levelPlay SDK with appKey: $levelPlayAppKey")
        LevelPlay.init(this, initRequest, InitHandler())
//rewarded
        rewardedAdManager = RewardedAdManager(this, placementKey, RewardAction(20))

        val mainActivity = MainActivity.getInstance()


// Track the selected index (default to 0)
        var selectedIndex = 0
        // Update the selected index with the main screen's crosshair (if available)
        mainActivity?.also { activity ->
            activity.setActive(false)

            // With an empty chList, selectedIndex stays 0. Otherwise it takes the value stored at
            // crosshairIndex, not the index itself: for example, chList [7, 3] with crosshairIndex
            // 1 gives 3.
            if (activity.chList.isNotEmpty()) {
                selectedIndex = activity.chList[activity.crosshairIndex]
            }
        }

        setContent {
            val placementName = "Standard"

            RewardedAdButton(int = selectedIndex, placementName = placementName, type = "Rewarded", adManager = rewardedAdManager, prefs = prefs) {
                finishWithDelay(this)
            }
        }

        val callback = BackPressCallback(6, this)
        backCallback = callback
        backDispatcher.addCallback(this, callback)

    }


    override fun onDestroy() {
        super.onDestroy()
        LevelPlay.removeImpressionDataListener(impressionListener)

        // rewardedAdManager is lateinit, so if onCreate stopped before assigning it, release is
        // skipped instead of throwing.
        if (::rewardedAdManager.isInitialized) {
            rewardedAdManager.release()
        }
    }

}
