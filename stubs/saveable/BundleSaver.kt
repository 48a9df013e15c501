// Stand-in for androidx.compose.ui.platform.DisposableSaveableStateRegistry's bundle provider.
package saveable

import android.os.Bundle

class BundleSaver(val registry: Registry) {
    fun interface Registry {
        fun saveState(bundle: Bundle)
    }
}
