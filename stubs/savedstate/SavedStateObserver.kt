// Stand-in for androidx.savedstate.Recreator / SavedStateHandleAttacher (a lifecycle observer chosen by kind); no state to restore here.
package savedstate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class SavedStateObserver(kind: Int, owner: LifecycleOwner) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    }
}
