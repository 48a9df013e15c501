// Stand-in for a view reference of androidx.compose.ui.platform (the owner's view).
package views

interface ViewTarget
