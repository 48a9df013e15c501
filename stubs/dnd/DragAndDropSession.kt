// Stand-in for the drag-and-drop start event of androidx.compose.ui.draganddrop (DragAndDropEvent).
package dnd

class DragAndDropSession
