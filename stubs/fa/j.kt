// Stand-in for a kotlinx.coroutines.flow collector of androidx.compose.foundation (kind 2 tracks interactions).
package fa

import kotlinx.coroutines.flow.FlowCollector

class j(val first: Any?, val second: Any?, val third: Any?, val owner: Any?, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
    }
}
