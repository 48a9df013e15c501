// Stand-in for androidx.compose.ui.layout.MeasurePolicy.
package layout

interface MeasurePolicy
