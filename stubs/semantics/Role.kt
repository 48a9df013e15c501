// Stand-in for androidx.compose.ui.semantics.Role (its int value).
package semantics

class Role(val value: Int)
