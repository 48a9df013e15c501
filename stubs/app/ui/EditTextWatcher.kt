// Stand-in for androidx.emoji2.viewsintegration.EmojiTextWatcher.
package app.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Unlike EmojiTextWatcher, these callbacks process no emoji in typed text.
 */
class EditTextWatcher(val view: EditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
