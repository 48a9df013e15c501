// Stand-in for a cached modifier node of androidx.compose.foundation.text (TextAnnotatedStringNode).
package elements

class ModifierNode {
    var cache: Any? = null
}
