package app.tabs

import android.content.SharedPreferences
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.TabScreens
import app.rewards.RewardedAdManager

// The crosshair picker's content: tabs of crosshairs; picking one calls onClick with its id.
@Composable
fun RewardedAdButton(
    int: Int,
    placementName: String,
    type: String,
    adManager: RewardedAdManager?,
    prefs: SharedPreferences?,
    onClick: (Int) -> Unit
) {
    // placementName and type are not passed on. The last argument, 0, leaves adManager and prefs
    // as given.
    TabScreens.rewardedUnlockDialog(int, onClick, adManager, prefs, currentComposer, 0, 0)
}
