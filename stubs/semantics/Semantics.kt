// Stand-in for androidx.compose.ui.semantics (SemanticsNode, SemanticsProperties, SemanticsPropertyReceiver, setRole); hands on to it.
package semantics

import androidx.compose.ui.semantics.role

typealias SemanticsNode = androidx.compose.ui.semantics.SemanticsNode
typealias SemanticsProperties = androidx.compose.ui.semantics.SemanticsProperties
typealias SemanticsPropertyReceiver = androidx.compose.ui.semantics.SemanticsPropertyReceiver

fun setRole(receiver: SemanticsPropertyReceiver, value: Int) {
    val roles = androidx.compose.ui.semantics.Role
    receiver.role = listOf(roles.Button, roles.Checkbox, roles.Switch, roles.RadioButton, roles.Tab, roles.Image, roles.DropdownList)[value]
}
