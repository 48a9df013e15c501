// Stand-in for androidx.compose.runtime.saveable.Saver.
package saver

/**
 * Untyped, unlike Compose's generic Saver.
 */
interface StateSaver {
    fun save(aVar: SaverScope, obj: Any?): Any?

    fun restore(locale: Any?): Any?
}
