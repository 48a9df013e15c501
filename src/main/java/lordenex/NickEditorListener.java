/*
 * Stores the spinner's selected item as text in NickEditor: mode 0 sets the left delimiter and any
 * other mode sets the right one, which the editor's insert buttons use later.
 */
package lordenex;

import com.dalvilio.core.generator.activities.NickEditor;
import com.jaredrummler.materialspinner.MaterialSpinner;

public final class NickEditorListener implements MaterialSpinner.OnItemSelectedListener<Object> {
    public final int mode;
    public final NickEditor editor;

    public NickEditorListener(final NickEditor editor, final int mode) {
        this.mode = mode;
        this.editor = editor;
    }

    @Override
    public final void onItemSelected(final MaterialSpinner view, final int position, final long id, final Object selected) {
        switch (mode) {
            case 0:
                // toString throws NullPointerException if the selection is null.
                editor.leftDelimiter = selected.toString();
                break;

            default:
                editor.rightDelimiter = selected.toString();
                break;
        }
    }
}
