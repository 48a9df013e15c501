/*
 * Carries out one popup action for one nickname when its row is tapped. The action code picks
 * editing in another activity, copying to the clipboard, adding to the stored favorites, or
 * sharing through a chooser, and every branch then dismisses the popup. Favorites and the last
 * copied nickname are written to the adapter's SharedPreferences. Context and prefs are read from
 * the adapter, so it must already have created a view holder before any click arrives.
 */
package app.nickname;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.dalvilio.core.generator.activities.NickEditor;
import com.fpsmeter.crosshairfree.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class NicknameActionListener implements View.OnClickListener {

  public static final int ACTION_EDIT = 0;
  public static final int ACTION_COPY = 1;
  public static final int ACTION_FAVORITE = 2;
  public static final int ACTION_SHARE = 3;

  public final int action;
  public final NicknameAdapter adapter;
  public final PopupWindow popup;
  public final String nickname;

  public NicknameActionListener(int action, PopupWindow popup, NicknameAdapter adapter,
      String nickname) {
    this.action = action;
    this.adapter = adapter;
    this.nickname = nickname;
    this.popup = popup;
  }

  @Override
  public final void onClick(final View view) {
    // Any code other than 0, 1 or 2, ACTION_SHARE included, falls through to the share branch.
    switch (action) {
      case ACTION_EDIT:
        Intent intent = new Intent(adapter.context, NickEditor.class);
        intent.putExtra("NickName", nickname);
        adapter.context.startActivity(intent);
        popup.dismiss();
        break;
      case ACTION_COPY:
        ClipboardManager clipboard = (ClipboardManager) adapter.context.getSystemService(
            Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(adapter.context.getString(R.string.nickname),
            nickname);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(
                adapter.context,
                adapter.context.getString(R.string.nickname_copied) + ": " + nickname,
                Toast.LENGTH_SHORT)
            .show();
        // Copying also stores the nickname under "saved_nick", replacing whatever was saved
        // before.
        SharedPreferences.Editor edit = adapter.prefs.edit();
        edit.putString(
            "saved_nick",
            String.valueOf(nickname));
        edit.apply();
        popup.dismiss();
        break;
      case ACTION_FAVORITE:
        // getFavNick returns a fresh mutable list, so the set held by SharedPreferences itself is
        // never changed in place.
        final List<String> FavNickList = getFavNick();
        FavNickList.add(nickname);
        final SharedPreferences.Editor favEditor = adapter.prefs.edit();
        // Saving as a set drops duplicates, so favoriting the same nickname twice keeps one entry,
        // and no order is kept.
        favEditor.putStringSet("Favs", new HashSet<>(FavNickList));
        favEditor.apply();
        Toast.makeText(adapter.context, adapter.context.getString(R.string.nickname_fav),
            Toast.LENGTH_SHORT).show();
        popup.dismiss();
        break;
      default:
        // String.valueOf turns a null nickname into the text "null" rather than throwing.
        String s = String.valueOf(nickname);
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, s);
        sendIntent.setType("text/plain");
        Intent shareIntent = Intent.createChooser(sendIntent,
            adapter.context.getResources().getString(R.string.share));
        adapter.context.startActivity(shareIntent);
        popup.dismiss();
    }
  }

  @NonNull
  private List<String> getFavNick() {
    // A null default tells "nothing stored yet" apart from a stored set; either way the caller
    // gets a list it may edit.
    final Set<String> fav_nicks = adapter.prefs.getStringSet("Favs", null);
    return fav_nicks != null ? new ArrayList<>(fav_nicks) : new ArrayList<>();
  }
}
