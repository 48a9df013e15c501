// Stand-in for the context holder of com.google.android.gms.common.api.internal.GoogleApiManager.
package emoji

import android.content.Context

class ContextHolder(val context: Context)
