/*
 * Reacts to text edits according to mode. Mode 0 treats callback as a CustomGenerator and shows
 * names for the text after each change. Any other mode treats callback as a TextView and copies
 * the text into it, so callback must have the type its mode casts to.
 */
package lordenex;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.TextView;

import com.dalvilio.core.generator.activities.CustomGenerator;

public final class GeneratorTextWatcher implements TextWatcher {
    public final int mode;
    public final KeyEvent.Callback callback;

    public GeneratorTextWatcher(final KeyEvent.Callback callback, final int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
        switch (mode) {
            case 0:
                final CustomGenerator generator = (CustomGenerator) callback;
                // String.valueOf turns a null Editable into the text "null" instead of throwing.
                generator.showNames(String.valueOf(editable));
                break;
        }
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
        switch (mode) {
            case 0:
                break;

            default:
                // mirrors the typed text into the target view
                ((TextView) callback).setText(charSequence);
                break;
        }
    }
}
