// Stand-in for kotlinx.coroutines.channels.ChannelResult.Failed.
package channels

class ReceiveFailure
