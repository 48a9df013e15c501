// Stand-in for androidx.work.impl.StartStopTokens.
package support

import model.WorkId
import token.RunToken

class TokenRegistry {
    val tokens = HashMap<WorkId, RunToken>()

    fun tokenFor(id: WorkId): RunToken = tokens.getOrPut(id) { RunToken(id) }

    /**
     * Gives a fresh token when the id is absent, where WorkManager's gives null.
     */
    fun remove(id: WorkId): RunToken = tokens.remove(id) ?: RunToken(id)
}
