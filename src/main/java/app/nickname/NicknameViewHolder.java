/*
 * Holds one nickname row for NicknameAdapter, keeping the row view and the TextView with id
 * textview. Its onClick body is empty; row taps are handled by the NicknameMenuListener the
 * adapter attaches when binding.
 */
package app.nickname;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fpsmeter.crosshairfree.R;

@SuppressLint("NonConstantResourceId")
public final class NicknameViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

  public final TextView nickView;
  /**
   * Hides the superclass's itemView field, but both refer to the same view.
   */
  public final View itemView;

  public NicknameViewHolder(@NonNull View itemView) {
    super(itemView);
    this.itemView = itemView;
    this.nickView = itemView.findViewById(R.id.textview);
  }

  @Override
  public final void onClick(final View view) {
  }

}
