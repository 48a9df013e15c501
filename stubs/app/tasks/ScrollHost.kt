// Stand-in for androidx.compose.foundation.gestures.ScrollableNode (root is its scrolling logic).
package app.tasks

class ScrollHost(val root: Any?)
