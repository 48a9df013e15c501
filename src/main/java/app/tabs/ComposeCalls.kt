@file:JvmName("ComposeCalls")

package app.tabs

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp

// The material3 and foundation calls of app/tabs whose JVM names carry a value-class suffix
// (Text-..., Tab-..., AlertDialog-..., clickable-..., Dp and Color parameters), under names Java
// can call; each hands on to the real call with its defaults.

@Composable
fun text(text: String) = Text(text)

/**
 * Takes the label as a composable so callers can decorate it, as TabItemLabel does with the lock
 * mark.
 */
@Composable
fun tab(selected: Boolean, onClick: () -> Unit, text: @Composable () -> Unit) =
    Tab(selected = selected, onClick = onClick, text = text)

// Column { TabRow(selectedTabIndex) { tabs() }; content() }
@Composable
fun tabColumn(selectedTabIndex: Int, tabs: @Composable () -> Unit, content: @Composable () -> Unit) =
    Column {
        // The indicator sits under tab selectedTabIndex. content() is drawn below the row, not
        // inside it.
        TabRow(selectedTabIndex = selectedTabIndex, tabs = tabs)
        content()
    }

@Composable
fun alertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    dismissButton: @Composable () -> Unit,
    title: @Composable () -> Unit,
    text: @Composable () -> Unit
) = AlertDialog(onDismissRequest, confirmButton, dismissButton = dismissButton, title = title, text = text)

/**
 * defaultElevation is taken as dp, so 4f gives 4.dp.
 */
@Composable
fun cardElevation(defaultElevation: Float): CardElevation = CardDefaults.cardElevation(defaultElevation.dp)

/**
 * With enabled false the modifier ignores clicks but stays in place, so layout does not change.
 */
fun clickable(modifier: Modifier, enabled: Boolean, onClick: () -> Unit): Modifier =
    modifier.clickable(enabled = enabled, onClick = onClick)

/**
 * color is a Compose Color's packed 64-bit value, as returned by TabScreens.iconColor, not a
 * 32-bit ARGB int. toULong keeps its bits unchanged.
 */
fun solidColor(color: Long): Brush = SolidColor(Color(color.toULong()))

/**
 * width is whole dp, so 2 gives a 2.dp stroke.
 */
fun borderStroke(width: Int, brush: Brush) = BorderStroke(width.dp, brush)
