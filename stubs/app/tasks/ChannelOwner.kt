// Stand-in for a channel holder of androidx.compose.foundation (the scope whose channel is read).
package app.tasks

class ChannelOwner(val channel: Any?)
