// Stand-in for androidx.emoji2.viewsintegration.EmojiEditableFactory.
package app.ui

import android.text.Editable

/**
 * Unlike EmojiEditableFactory, newEditable is not overridden here.
 */
class WatcherEditableFactory : Editable.Factory() {
    companion object {
        val lock = Any()

        @Volatile
        var instance: WatcherEditableFactory? = null

        var changeWatcherClass: Class<*>? = null
    }
}
