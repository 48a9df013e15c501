/*
 * Inserts the text of the clicked list item at the EditText's cursor.
 */
package lordenex;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import java.util.ArrayList;

public final class NickItemClickListener implements AdapterView.OnItemClickListener {
    public final EditText text;
    public final ArrayList items;

    public NickItemClickListener(final EditText editText, final ArrayList strItems) {
        text = editText;
        items = strItems;
    }

    @Override
    public final void onItemClick(final AdapterView parent, final View view, final int position, final long id) {
        // position indexes items directly, so the list must match the adapter's order, and each
        // item must be a CharSequence or the cast fails.
        text.getText().insert(text.getSelectionStart(), (CharSequence) items.get(position));
    }
}
