/*
 * Opens an external screen from the info dialog: the holder's primary object serves as the Context
 * that starts the activity, and kind decides between a browser view of holder.url and a plain-text
 * share sheet.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ui.TaggedHolder;

/**
 * The info dialog's buttons: kind 0 opens the holder's URL, anything else shares the app's link.
 */
public final class InfoDialogButtonListener implements View.OnClickListener {
    public final TaggedHolder holder;
    public final int kind;

    public InfoDialogButtonListener(TaggedHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // holder.getPrimary must be a Context, or the cast throws ClassCastException.
        Context context = (Context) holder.getPrimary();
        if (kind == 0) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(holder.url)));
        } else {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            // The link ends in getPackageName, so it names whatever package the app is installed
            // under.
            share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
            // The null title leaves the chooser with the system's default heading.
            context.startActivity(Intent.createChooser(share, null));
        }
    }
}
