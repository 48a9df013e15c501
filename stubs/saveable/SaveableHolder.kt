// Stand-in for androidx.compose.runtime.saveable.SaveableHolder.
package saveable

import saver.SaverScope
import saver.StateSaver

/**
 * Keeps only a saver and a value; Compose's SaveableHolder also holds a registry and a key.
 */
class SaveableHolder(val saver: StateSaver, val value: Any?) : SaverScope
