// Stand-in for kotlinx.coroutines.channels.Channel (tryReceive); hands on to it.
package channels

import kotlinx.coroutines.channels.Channel

class EventChannel {
    private val channel = Channel<Any?>(Channel.UNLIMITED)

    fun tryReceive(): Any? = channel.tryReceive().let { if (it.isSuccess) it.getOrNull() else ReceiveFailure() }
}
