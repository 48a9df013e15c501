/*
 * Turns Android and Compose state into coroutine flows and state updates. One flow re-reads the
 * global animator duration scale each time a signal channel fires. A suspend block splits
 * crosshair drawable ids into tabs of 30 and restores their activation flags and the selected tab
 * into Compose states. A generic flow runs a block in read-only snapshots and emits again when a
 * state object it read is changed by an applied snapshot. Each flow holds its registration only
 * while it is collected and removes it in a finally block.
 */
package app.crosshair

import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.dalvilio.core.utils.CrosshairListManager
import app.tabs.TabItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal object TabSelectionSync {

    // Emits the current animator duration scale each time the channel signals a change.
    fun observeAnimatorScale(
        resolver: ContentResolver,
        uri: Uri,
        observer: ContentObserver,
        channel: Channel<Unit>,
        context: Context
    ): Flow<Float> = flow {
        // Registered before the loop so no change signal is lost; nothing is emitted until the
        // channel delivers one.
        resolver.registerContentObserver(uri, false, observer)
        try {
            for (ignored in channel) {
                // Falls back to 1.0f when the setting is absent.
                val scale = Settings.Global.getFloat(
                    context.contentResolver,
                    "animator_duration_scale",
                    1.0f
                )
                emit(scale)
            }
        } finally {
            resolver.unregisterContentObserver(observer)
        }
    }

    /**
     * Returns a suspend lambda that writes nothing until invoked. For 65 ids it makes chunks of
     * 30, 30 and 5 and tabs named "1" to "3". It reads each tab's flag from prefs, which is false
     * if the key is absent or prefs is null. It selects the first chunk that contains
     * selectedResId, or tab 0 if none does.
     */
    fun syncTabs(
        source: CrosshairListManager,
        selectedResId: Int,
        chunkState: MutableState<List<List<Int>>>,
        tabsState: MutableState<List<TabItem>>,
        activatedTabs: SnapshotStateMap<Int, Boolean>,
        prefs: SharedPreferences?,
        selectedResIdState: MutableIntState,
        selectedTabState: MutableIntState
    ): suspend CoroutineScope.() -> Unit = {
        // Split the crosshairs into tabs of 30 each.
        chunkState.value = source.getCrosshairDrawableResIds().chunked(30)
        tabsState.value = chunkState.value.mapIndexed { index, chunk ->
            TabItem((index + 1).toString(), chunk)
        }
        tabsState.value.forEachIndexed { index, _ ->
            activatedTabs[index] = prefs?.getBoolean("crosshair_tab_${index}_activated", false) ?: false
        }
        selectedResIdState.intValue = selectedResId
        val tabIndex = chunkState.value.indexOfFirst { it.contains(selectedResId) }
        selectedTabState.intValue = if (tabIndex != -1) tabIndex else 0
    }

    // Emits the block's result, and again whenever a state it read changes to give a new value.
    fun <T> observeSnapshot(block: () -> T): Flow<T> = flow {
        val readSet = MutableScatterSet<Any>()
        val readObserver: (Any) -> Unit = { readSet.add(it) }
        val appliedChanges = Channel<Set<Any>>(Channel.UNLIMITED)
        // Registered before the first read so changes applied in the meantime are queued; the
        // unlimited channel keeps trySend from dropping them.
        val handle = Snapshot.registerApplyObserver { changed, _ -> appliedChanges.trySend(changed) }
        try {
            val firstSnapshot = Snapshot.takeSnapshot(readObserver)
            var lastValue = try {
                firstSnapshot.enter(block)
            } finally {
                firstSnapshot.dispose()
            }
            emit(lastValue)
            while (true) {
                var found = false
                var changes: Set<Any>? = appliedChanges.receive()
                // Drains every queued batch so a burst of applies triggers a single re-run.
                while (changes != null) {
                    val current = changes
                    found = found || readSet.any { it in current }
                    changes = appliedChanges.tryReceive().getOrNull()
                }
                if (found) {
                    // Cleared so that only the states read by the new run are tracked.
                    readSet.clear()
                    val snapshot = Snapshot.takeSnapshot(readObserver)
                    val newValue = try {
                        snapshot.enter(block)
                    } finally {
                        snapshot.dispose()
                    }
                    // If a change leaves the result equal, for example 3 before and 3 after,
                    // nothing is emitted.
                    if (newValue != lastValue) {
                        lastValue = newValue
                        emit(newValue)
                    }
                }
            }
        } finally {
            handle.dispose()
        }
    }

}
