/*
 * Opens a full-screen action popup when a nickname row is tapped. The nickname is taken from the
 * row's displayed text and shown in the popup, and the adapter's flags decide which action rows
 * are visible. Each action row gets a listener that shares this popup and dismisses it, and a tap
 * on the surrounding area closes it too. The popup is anchored to the RecyclerView parent captured
 * by the adapter.
 */
package app.nickname;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fpsmeter.crosshairfree.R;

import java.util.Objects;

public final class NicknameMenuListener implements View.OnClickListener {

  public final NicknameAdapter adapter;
  public final NicknameViewHolder holder;
  public final int position;

  public NicknameMenuListener(NicknameAdapter adapter, int position, NicknameViewHolder holder) {
    this.adapter = adapter;
    this.position = position;
    this.holder = holder;
  }

  @Override
  public final void onClick(final View v) {
    // The displayed text includes any glyph styling, prefix and suffix, so every action works on
    // that text rather than on the raw list entry.
    final String nickname = String.valueOf(holder.nickView.getText());
    final PopupWindow popup = new PopupWindow(adapter.context);
    final LayoutInflater inflater = (LayoutInflater) adapter.context.getSystemService(
        Context.LAYOUT_INFLATER_SERVICE);
    // Fails at once with a NullPointerException if no inflater service is returned.
    Objects.requireNonNull(inflater);
    @SuppressLint("InflateParams")
    View popupView = inflater.inflate(R.layout.nickname_options, null);
    popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    TextView tv = popupView.findViewById(R.id.tv_nickName);
    tv.setText(nickname);
    LinearLayout edit_ll = popupView.findViewById(R.id.edit_ll);
    LinearLayout copy_ll = popupView.findViewById(R.id.copy_ll);
    LinearLayout fav_ll = popupView.findViewById(R.id.fav_ll);
    LinearLayout share_ll = popupView.findViewById(R.id.share_ll);
    LinearLayout delete_ll = popupView.findViewById(R.id.delete_ll);
    RelativeLayout rl_out = popupView.findViewById(R.id.rl_out);
    // Exactly one of delete and favorite stays visible: deletable lists offer delete, all others
    // offer favorite.
    if (!adapter.deletable) {
      delete_ll.setVisibility(View.GONE);
    } else {
      fav_ll.setVisibility(View.GONE);
    }
    if (!adapter.editable) {
      edit_ll.setVisibility(View.GONE);
    }
    // Инициализация всплывающего окна
    popup.setFocusable(true);
    // Filling the screen lets rl_out take the taps outside the option rows, which dismiss the
    // popup.
    popup.setWidth(MATCH_PARENT);
    popup.setHeight(MATCH_PARENT);
    popup.setContentView(popupView);

    rl_out.setOnClickListener(view -> popup.dismiss());
    edit_ll.setOnClickListener(
        new NicknameActionListener(NicknameActionListener.ACTION_EDIT, popup, adapter, nickname));
    copy_ll.setOnClickListener(
        new NicknameActionListener(NicknameActionListener.ACTION_COPY, popup, adapter, nickname));
    fav_ll.setOnClickListener(
        new NicknameActionListener(NicknameActionListener.ACTION_FAVORITE, popup, adapter,
            nickname));
    share_ll.setOnClickListener(
        new NicknameActionListener(NicknameActionListener.ACTION_SHARE, popup, adapter, nickname));
    // The delete listener gets the bound position, since removal is by index, as well as the text.
    delete_ll.setOnClickListener(
        new NicknameDeleteListener(position, popup, adapter, nickname));
    popup.showAsDropDown(adapter.parent, 0, 0, Gravity.BOTTOM);
  }
}
