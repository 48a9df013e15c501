// Stand-in for a kotlinx.coroutines.flow collector of androidx.compose.foundation (kind 2 tracks interactions).
package fa

import kotlinx.coroutines.flow.FlowCollector

class j(first: Any?, second: Any?, third: Any?, owner: Any?, kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
    }
}
