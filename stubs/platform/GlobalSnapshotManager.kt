// Stand-in for androidx.compose.ui.platform.GlobalSnapshotManager.
package platform

import java.util.concurrent.atomic.AtomicBoolean

object GlobalSnapshotManager {
    val sent = AtomicBoolean(false)
}
