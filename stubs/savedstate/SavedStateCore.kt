// Stand-in for androidx.savedstate.SavedStateRegistryImpl.
package savedstate

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry.SavedStateProvider

/**
 * Only fields: attach, register and consume run no logic here.
 */
class SavedStateCore {
    val lock = Any()
    val providers = LinkedHashMap<String, SavedStateProvider>()
    var isRestored: Boolean = false
    var restoredState: Bundle? = null
    var isAllowingSave: Boolean = true
}
