// Stand-in for androidx.core.os.BundleKt; hands on to it.
package util

import android.os.Bundle

object Bundles {
    @JvmStatic
    fun bundleOf(): Bundle = androidx.core.os.bundleOf()
}
