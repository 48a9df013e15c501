package app.tabs

import android.content.SharedPreferences
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.TabScreens
import com.google.android.gms.common.api.internal.p_2

// The crosshair picker's content: tabs of crosshairs; picking one calls onClick with its id.
@Composable
fun RewardedAdButton(
    int: Int,
    placementName: String,
    type: String,
    adManager: p_2?,
    prefs: SharedPreferences?,
    onClick: (Int) -> Unit
) {
    TabScreens.rewardedUnlockDialog(int, onClick, adManager, prefs, currentComposer, 0, 0)
}
