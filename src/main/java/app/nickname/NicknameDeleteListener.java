/*
 * Handles the popup's delete row by asking for confirmation in a yes/no dialog. Yes hands the
 * stored position and nickname to NicknameDeleteConfirmListener, which does the removal; no closes
 * the dialog without changes. The popup is dismissed right after the dialog is shown, whatever the
 * answer.
 */
package app.nickname;

import android.view.View;
import android.widget.PopupWindow;

import com.fpsmeter.crosshairfree.R;
import androidx.appcompat.app.AlertDialog;

public final class NicknameDeleteListener implements View.OnClickListener {

  public final NicknameAdapter adapter;
  public final PopupWindow popup;
  public final String nickname;
  public final int position;

  public NicknameDeleteListener(int position, PopupWindow popup, NicknameAdapter adapter,
      String nickname) {
    this.adapter = adapter;
    this.position = position;
    this.nickname = nickname;
    this.popup = popup;
  }

  @Override
  public final void onClick(final View v) {
    final AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
    builder.setIcon(android.R.drawable.presence_offline);
    builder.setTitle(builder.getContext().getText(R.string.warning));
    builder.setMessage(builder.getContext().getText(R.string.want_remove));
    builder.setPositiveButton(
        adapter.context.getString(R.string.yes),
        new NicknameDeleteConfirmListener(adapter, this.position, this.nickname));
    // A null listener means "no" only closes the dialog.
    builder.setNegativeButton(
        adapter.context.getString(R.string.no), null);
    builder.create().show();
    // Dismissing after show leaves the dialog standing alone, so the answer never depends on the
    // popup.
    popup.dismiss();
  }
}
