package inspection

import preferences.PreferenceStore

/**
 * Encapsulates source info and a group offset.
 */
data class ComposeStackTraceFrame(
    val sourceInfo: PreferenceStore,
    val groupOffset: Int?
)
