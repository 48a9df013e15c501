/*
 * Handles the three buttons of the activity's rate dialog, chosen by kind, and writes the outcome
 * through the given preferences editor; each branch ends by dismissing rateDialog. Kind 0 opens
 * the store page and stops future prompts, kind 1 restarts the launch count, and any other kind
 * only stops future prompts. The key names are the ones StartupTask.check reads.
 */
package app.ui3;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.dalvilio.core.MainActivity;

public final class DialogButtonListener implements View.OnClickListener {

    public final int kind;
    public final MainActivity activity;
    public final SharedPreferences.Editor editor;

    public DialogButtonListener(MainActivity activity, SharedPreferences.Editor editor, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.editor = editor;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(PLAY_STORE_LINK));
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, "Play store or webview not found! Link copied!", Toast.LENGTH_SHORT).show();
                    ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Copied Link", PLAY_STORE_LINK));
                }

                activity.rateDialog.dismiss();

                if (editor != null) {
                    editor.putBoolean("dontshowagain", true);
                    editor.apply();
                }
                break;
            case 1:
                // Resetting to 0 means check must count up to LAUNCH_WAVE launches again before
                // the dialog is scheduled; this branch needs a non-null editor.
                editor.putLong("launch_count", 0);
                editor.apply();

                activity.rateDialog.dismiss();
                break;
            default:
                if (editor != null) {
                    editor.putBoolean("dontshowagain", true);
                    editor.apply();
                }
                activity.rateDialog.dismiss();
        }
    }

    private static final String PLAY_STORE_LINK = "https://play.google.com/store/apps/details?id=com.example.sampleapp";
}
