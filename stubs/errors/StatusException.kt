// Stand-in for com.google.android.gms.common.api.ApiException; hands on to it.
package errors

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status

class StatusException(status: Status) : ApiException(status)
