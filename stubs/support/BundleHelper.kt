// Stand-in for androidx.core.os.BundleCompat.
package support

import android.os.Bundle

object BundleHelper {
    @JvmStatic
    fun getBundle(key: String, bundle: Bundle): Bundle? = bundle.getBundle(key)
}
