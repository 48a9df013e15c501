// Stand-in for androidx.work.impl.StartStopToken.
package token

import model.WorkId

class RunToken(val id: WorkId)
