/*
 * Holds shared lambdas: a configuration listener that does nothing, predicates that always return
 * true or always return false, a composition-local accessor that returns the context's resources,
 * and a default action.
 */
package app.crosshair

import android.content.res.Configuration
import android.content.res.Resources
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

internal object CrosshairCallbacks {

    val CONFIG_CHANGED: (Configuration) -> Unit = { }
    val ALWAYS_TRUE: (Any?) -> Boolean = { true }
    val ALWAYS_FALSE: (Any?) -> Boolean = { false }
    val RESOURCES_PROVIDER: CompositionLocalAccessorScope.() -> Resources = {
        // Reading the configuration makes this value depend on it.
        LocalConfiguration.currentValue
        LocalContext.currentValue.resources
    }
    /**
     * Passes its argument straight to resolveDefault and returns that result.
     */
    val DEFAULT_ACTION: (Any?) -> Any? = { resolveDefault(it) }

}
