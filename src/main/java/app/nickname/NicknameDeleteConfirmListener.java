/*
 * Runs when the user confirms a removal. It removes the entry at the stored position from the
 * adapter's list, then tells the adapter which row went and which rows moved, drops the same
 * nickname from the stored favorites and shows a toast.
 */
package app.nickname;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.fpsmeter.crosshairfree.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class NicknameDeleteConfirmListener implements DialogInterface.OnClickListener {

  public final NicknameAdapter adapter;
  public final String nickname;
  public final int position;

  public NicknameDeleteConfirmListener(NicknameAdapter adapter, int position, String nickname) {
    this.adapter = adapter;
    this.position = position;
    this.nickname = nickname;
  }

  @Override
  public final void onClick(final DialogInterface dialog, final int which) {
    final List items = this.adapter.items;
    // Removal is by index, so the position must still match the entry being removed.
    items.remove(this.position);
    this.adapter.notifyItemRemoved(this.position);
    // Rebinding from the removed position onward gives the later rows listeners with their shifted
    // positions.
    this.adapter.notifyItemRangeChanged(this.position, items.size());
    final List<String> FavNickList = getFavNick();
    // The nickname is the row's displayed text; if it is not a favorite the set is simply
    // rewritten unchanged.
    FavNickList.remove(nickname);
    final SharedPreferences.Editor editor = this.adapter.prefs.edit();
    editor.putStringSet("Favs", new HashSet<>(FavNickList));
    editor.apply();
    Toast.makeText(this.adapter.context,
        this.adapter.context.getString(R.string.nickname_del), Toast.LENGTH_SHORT).show();
  }

  @NonNull
  private List<String> getFavNick() {
    final Set<String> fav_nicks = this.adapter.prefs.getStringSet("Favs", null);
    return fav_nicks != null ? new ArrayList<>(fav_nicks) : new ArrayList<>();
  }
}
