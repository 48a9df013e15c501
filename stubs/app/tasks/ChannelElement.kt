// Stand-in for an element taken from a kotlinx.coroutines channel (androidx.compose.foundation's queued input event).
package app.tasks

class ChannelElement
