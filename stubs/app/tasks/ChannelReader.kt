// Stand-in for a channel-reading suspend lambda of androidx.compose.foundation; hands on to Channel.receive.
package app.tasks

import kotlinx.coroutines.CoroutineScope

class ChannelReader(private val channel: da.e_2, private val capture: Any?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = channel.receive()
}
