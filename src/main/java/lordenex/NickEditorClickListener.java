/*
 * Handles the nickname editor's buttons by mode. Modes 0 and 1 insert the current left or right
 * delimiter at the cursor. Mode 2 copies the text to the clipboard and stores it as saved_nick,
 * mode 3 adds it to the Favs string set, and any other mode shares it through a chooser. The
 * delimiters, the SharedPreferences and favPrefsEditor all belong to the NickEditor.
 */
package lordenex;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.dalvilio.core.generator.activities.NickEditor;
import com.fpsmeter.crosshairfree.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class NickEditorClickListener implements View.OnClickListener {
    public final int mode;
    public final NickEditor editor;
    public final EditText text;

    public NickEditorClickListener(final NickEditor editor, final EditText text, final int mode) {
        this.mode = mode;
        this.editor = editor;
        this.text = text;
    }

    @Override
    public final void onClick(final View view) {
        switch (mode) {
            case 0:
                // Insertion happens at the selection start, so any selected text stays in place
                // and the delimiter goes in front of it.
                text.getText().insert(text.getSelectionStart(), editor.leftDelimiter);
                break;

            case 1:
                text.getText().insert(text.getSelectionStart(), editor.rightDelimiter);
                break;

            case 2:
                final String nick = text.getText().toString();
                final ClipboardManager clipboard = (ClipboardManager) editor.getSystemService(Context.CLIPBOARD_SERVICE);

                final ClipData clipData = ClipData.newPlainText(editor.getString(R.string.nickname), nick);
                clipboard.setPrimaryClip(clipData);

                Toast.makeText(editor, editor.getString(R.string.nickname_copied) + ": " + nick, Toast.LENGTH_SHORT).show();
                final SharedPreferences.Editor prefsEditor = editor.prefs.edit();
                prefsEditor.putString("saved_nick", String.valueOf(nick));
                // apply writes in the background, unlike the commit used for favorites.
                prefsEditor.apply();
                break;

            case 3:
                final String savedText = String.valueOf(text.getText());
                // The set that getStringSet returns must not be modified, so it is copied into a
                // new list before the add.
                final Set<String> faves = editor.prefs.getStringSet("Favs", null);
                List<String> favorites = null;

                if (faves != null) {
                    favorites = new ArrayList<>(faves);
                }

                if (favorites == null) {
                    favorites = new ArrayList<>();
                }

                favorites.add(savedText);

                editor.favPrefsEditor = editor.prefs.edit();

                // Passing through a HashSet drops duplicates, so saving the same nick twice keeps
                // one entry; order is not kept.
                final Set<String> set = new HashSet<>(favorites);
                editor.favPrefsEditor.putStringSet("Favs", set);
                // commit writes synchronously on the calling thread, and its boolean result is not
                // checked.
                editor.favPrefsEditor.commit();
                Toast.makeText(editor, editor.getString(R.string.nickname_fav), Toast.LENGTH_SHORT).show();
                break;

            default:
                final String name = text.getText().toString();
                final Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, name);
                // The chooser, titled with R.string.share, offers every app that accepts plain
                // text.
                intent.setType("text/plain");

                editor.startActivity(Intent.createChooser(intent, editor.getResources().getString(R.string.share)));
                break;
        }
    }
}
