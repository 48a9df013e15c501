package app.nickname;

import android.view.View;
import android.widget.PopupWindow;

import com.fpsmeter.crosshairfree.R;
import com.google.android.gms.common.api.internal.z_2;

import dialog.DialogParams;

/**
 * Shows a yes/no confirmation before a row is removed; removal happens only in the confirm
 * listener.
 */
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
    final z_2 builder = new z_2(adapter.context);
    // The builder's params are filled in directly before the dialog is built.
    final DialogParams delete = (DialogParams) builder.b;
    delete.iconId = android.R.drawable.presence_offline;
    delete.title = delete.context.getText(R.string.warning);
    delete.message = delete.context.getText(R.string.want_remove);
    delete.positiveText =
        adapter.context.getString(R.string.yes);
    delete.positiveListener =
        new NicknameDeleteConfirmListener(adapter, this.position, this.nickname);
    delete.negativeText =
        adapter.context.getString(R.string.no);
    builder.j().show();
    // The options popup closes as soon as the dialog appears, whatever the user answers.
    popup.dismiss();
  }
}
