// Stand-in for androidx.compose.ui.platform's accessibility description of a semantics node.
package platform

import android.content.res.Resources
import androidx.compose.ui.semantics.SemanticsNode

fun describeNode(node: SemanticsNode, resources: Resources): String = node.config.toString()
