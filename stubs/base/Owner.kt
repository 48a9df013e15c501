// Stand-in for androidx.compose.ui.node.Owner.
package base

interface Owner
