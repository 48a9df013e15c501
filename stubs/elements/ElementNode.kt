// Stand-in for androidx.compose.ui.Modifier.Node as a node chain entry.
package elements

class ElementNode
