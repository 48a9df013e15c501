// Stand-in for androidx.compose.ui.semantics setRole (a role by its int value); hands on to it.
package semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

fun setRole(receiver: SemanticsPropertyReceiver, value: Int) {
    val roles = androidx.compose.ui.semantics.Role
    receiver.role = listOf(roles.Button, roles.Checkbox, roles.Switch, roles.RadioButton, roles.Tab, roles.Image, roles.DropdownList)[value]
}
