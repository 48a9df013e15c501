// Stand-in for com.google.android.gms.common.api.GoogleApi.
package client

import android.content.Context

/**
 * Keeps neither argument, unlike GoogleApi.
 */
class ApiClient(context: Context, options: ClientOptions)
