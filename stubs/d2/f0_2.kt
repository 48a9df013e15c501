// Stand-in for androidx.compose.ui.layout.Remeasurement (k is forceRemeasure).
package d2

interface f0_2 {
    fun k()
}
