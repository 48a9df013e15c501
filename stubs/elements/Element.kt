// Stand-in for androidx.compose.ui.node.ModifierNodeElement.
package elements

open class Element
