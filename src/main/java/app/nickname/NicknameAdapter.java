/*
 * Binds a list of nickname strings to rows of a RecyclerView and optionally redraws each nickname
 * in a glyph style from a FontPool. When styled, each letter picks a table row and the row's list
 * position picks the column, so each list entry can show a different style. Every bound row gets a
 * NicknameMenuListener, which opens the action popup. onCreateViewHolder captures the context,
 * parent and preferences that all the popup listeners later read from this adapter.
 */
package app.nickname;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fpsmeter.crosshairfree.R;

import fonts.FontPool;
import settings.AppPreferences;

import java.text.MessageFormat;
import java.util.List;

public final class NicknameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Raw list whose elements are cast to String when bound; the delete listener removes entries
   * from it by index.
   */
  public final List items;
  public final String alphabet;
  public final boolean deletable;
  public final boolean decorated;
  public final String suffix;
  /**
   * Always true from the constructor, so the edit action is never hidden.
   */
  public final boolean editable;
  public final String prefix;
  public Context context;
  public SharedPreferences prefs;
  public ViewGroup parent;
  /**
   * Stays null when none is passed, which makes onBindViewHolder show the plain text.
   */
  public FontPool transliterator;

  public NicknameAdapter(List items, FontPool transliterator, boolean deletable,
      boolean decorated, String suffix, String prefix, String alphabet) {
    this.items = items;
    editable = true;
    this.deletable = deletable;
    this.decorated = decorated;
    this.suffix = suffix;
    this.prefix = prefix;
    this.alphabet = alphabet;
    if (transliterator != null) {
      this.transliterator = transliterator;
    }
  }

  @Override
  public final int getItemCount() {
    return items.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    NicknameViewHolder h = (NicknameViewHolder) viewHolder;
    TextView nickView = h.nickView;
    final String nick = (String) items.get(i);
    // Plain text is shown without prefix or suffix when there is no glyph table or the alphabet is
    // "cyrillic".
    if (this.transliterator == null || alphabet.equals("cyrillic")) {
      nickView.setText(nick);
    } else {
      final char[] chars = nick.toCharArray();
      String result = "";
      for (char c : chars) {
        // Each of rows 0 to 25 must hold more entries than the highest bound position, or
        // map[alpha_id][i] throws.
        final String[][] map = (String[][]) this.transliterator.glyphs;
        // Characters outside A to Z, such as digits or spaces, keep 0 and so take the same row as
        // A; at position 2, "ab1" becomes map[0][2] + map[1][2] + map[0][2].
        int alpha_id = 0;
        switch (String.valueOf(c).toUpperCase()) {
          case "A":
            break;
          case "B":
            alpha_id = 1;
            break;
          case "C":
            alpha_id = 2;
            break;
          case "D":
            alpha_id = 3;
            break;
          case "E":
            alpha_id = 4;
            break;
          case "F":
            alpha_id = 5;
            break;
          case "G":
            alpha_id = 6;
            break;
          case "H":
            alpha_id = 7;
            break;
          case "I":
            alpha_id = 8;
            break;
          case "J":
            alpha_id = 9;
            break;
          case "K":
            alpha_id = 10;
            break;
          case "L":
            alpha_id = 11;
            break;
          case "M":
            alpha_id = 12;
            break;
          case "N":
            alpha_id = 13;
            break;
          case "O":
            alpha_id = 14;
            break;
          case "P":
            alpha_id = 15;
            break;
          // R takes row 16 and Q row 17, so the glyph table rows must be ordered the same way.
          case "R":
            alpha_id = 16;
            break;
          case "Q":
            alpha_id = 17;
            break;
          case "S":
            alpha_id = 18;
            break;
          case "T":
            alpha_id = 19;
            break;
          case "U":
            alpha_id = 20;
            break;
          case "V":
            alpha_id = 21;
            break;
          case "W":
            alpha_id = 22;
            break;
          case "X":
            alpha_id = 23;
            break;
          case "Y":
            alpha_id = 24;
            break;
          case "Z":
            alpha_id = 25;
            break;
        }
        // Row is the letter, column is the style shown at this list position
        result = MessageFormat.format("{0}{1}", result, map[alpha_id][i]);
      }
      // With decorated set, "ab" styled as "xy" and prefix "[" and suffix "]" shows "[xy]".
      nickView.setText(decorated ? prefix + result + suffix : result);
    }
    // The position is fixed when the row is bound; removal calls notifyItemRangeChanged so that
    // later rows rebind and get current positions.
    h.itemView.setOnClickListener(new NicknameMenuListener(this, i, h));
  }

  @NonNull
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // These are overwritten on each create and read later by every popup listener through this
    // adapter.
    this.context = parent.getContext();
    this.parent = parent;
    this.prefs = AppPreferences.get(context);
    // Passing attachToRoot false lets the RecyclerView add the row itself while still using the
    // parent's layout params.
    @SuppressLint("InflateParams")
    View itemView = LayoutInflater.from(this.context)
        .inflate(R.layout.list_item_view, parent, false);

    return new NicknameViewHolder(itemView);
  }
}
