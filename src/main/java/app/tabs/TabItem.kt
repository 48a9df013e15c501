package app.tabs

/**
 * One tab of the crosshair picker: its title and the crosshair drawables it shows.
 */
class TabItem(val title: String, val crosshairs: List<Int>)
