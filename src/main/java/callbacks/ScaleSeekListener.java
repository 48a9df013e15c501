package callbacks;

import android.view.View;

import com.dalvilio.core.BaseActivity;
import com.warkiz.widget.IndicatorSeekBar;

import seekbar.SeekListener;
import seekbar.SeekState;

public final class ScaleSeekListener implements SeekListener {
   // Kind 10 scales the other overlays; the crosshair bar uses TaggedHolder kind 8 instead.
   public final int kind;
   public final BaseActivity settings;
   public final View preview;

   public ScaleSeekListener(BaseActivity settings, int kind, View preview) {
      this.kind = kind;
      this.settings = settings;
      this.preview = preview;
   }

   /**
    * The progress value is divided by 100 here and in onSeeking, so both store the same scale for
    * the same position.
    */
   @Override
   public final void onSeekFinished(IndicatorSeekBar seekBar) {
      this.settings.saveFloat("other_scale_factor", seekBar.getProgressFloat() / 100.0F);
   }

   @Override
   public final void onSeeking(SeekState state) {
      // For example, progress 150 gives scale 1.5, which the preview shows at once.
      float f = state.progress / 100.0F;
      this.settings.overlayScale = f;
      this.preview.setScaleX(f);
      this.preview.setScaleY(f);
      // Marks unsaved changes, since dragging only updates memory; the value is stored in
      // onSeekFinished.
      this.settings.hasChanges = true;
   }
}
