// Stand-in for a channel-reading suspend lambda of androidx.compose.foundation; hands on to Channel.receive.
package app.tasks

import kotlinx.coroutines.CoroutineScope

class ChannelReader(private val channel: kotlinx.coroutines.channels.Channel<Any?>, capture: Any?, kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = channel.receive()
}
