// Stand-in for an input event of androidx.compose.ui.input (KeyEvent).
package event

class Event
