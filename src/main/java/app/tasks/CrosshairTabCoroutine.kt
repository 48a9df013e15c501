package app.tasks

import android.graphics.PorterDuff
import android.util.Log
import android.widget.ImageView
import com.dalvilio.core.MainActivity
import androidx.compose.runtime.State
import app.ui.TabScreens
import graphics.Colors

class CrosshairTabCoroutine(
    private val onSelected: (Int) -> Unit,
    private val pendingResId: State<Int?>,
    private val activatedTabs: Map<Int, Boolean>
) {

    /**
     * Acts only when a resource id is pending and activatedTabs marks the tab as unlocked; a tab
     * with no entry in activatedTabs counts as locked.
     */
    fun processSelection(tabIndex: Int) {
        Log.d("CrosshairTabView", "LaunchedEffect triggered. selectedTabIndex: $tabIndex, resIdToSelectAfterUnlock: ${pendingResId.value}")
                //crosshair tab coroutine
                if (pendingResId.value != null && (activatedTabs[tabIndex] ?: false)) {
                    Log.d("CrosshairTabView", "Tab is unlocked and pending selection. Processing resId: ${pendingResId.value}")
                    // Reads the pending id once, so every later step uses this same value.
                    val resId = pendingResId.value!!
                    val activity = MainActivity.getInstance()

                    if (activity != null) {
                        Log.d("CrosshairTabView", "MainActivity instance obtained.")
                        val crosshairNo = activity.chList.indexOf(resId)
                        if (crosshairNo != -1) {
                            Log.d("CrosshairTabView", "Crosshair ID found in chList. crosshairNo: $crosshairNo")

                            // Update MainActivity's state
                            activity.crosshairIndex = crosshairNo

                            activity.selectCrosshair(crosshairNo)
                            activity.binding.crosshairImage.setImageResource(resId)
                            val color = Colors.toArgb(TabScreens.iconColor(resId))
                            // SRC_IN keeps the image's alpha shape and replaces its colours with
                            // the crosshair colour.
                            activity.binding.crosshairImage.setColorFilter(color, PorterDuff.Mode.SRC_IN)

                            // Update the bubble icon
                            if (activity.bubblesManager != null) {
                                Log.d("CrosshairTabView", "BubblesManager is available. Updating bubble image and color.")
                                // If bubblesService or bubbleImage is null, that update is skipped
                                // silently.
                                activity.bubblesManager.service?.icon?.setImageResource(resId)

                                activity.bubblesManager.service?.icon?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                            }
                        } else {
                            Log.e("CrosshairTabView", "Crosshair ID not found in chList: $resId. chList size: ${activity.chList.size}")
                        }
                    } else {
                        Log.e("CrosshairTabView", "MainActivity.getInstance() returned null. Cannot update UI.")
                    }
                    // onSelected is called with the pending resId even when the activity is null or
                    // resId is not in chList, so the pending selection is passed on in every case.
                    onSelected(resId)
                }
    }
}
