package navigation;

import androidx.activity.OnBackPressedCallback;

import com.dalvilio.core.BaseActivity;
import com.dalvilio.core.MainActivity;
import com.dalvilio.free.Crosshairs;

public final class BackPressCallback extends OnBackPressedCallback {
   // Kind 3 is the back of Settings, kind 6 the back of the crosshair picker.
   public final int kind;
   public final BaseActivity activity;

   public BackPressCallback(int kind, BaseActivity activity) {
      // true enables it from construction, so it takes back presses at once.
      super(true);
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void handleOnBackPressed() {
      switch (this.kind) {
         case 3:
            this.activity.finish();
            // Settings turned the overlays off; they come back at the new scales.
            if (MainActivity.getInstance() != null) {
               MainActivity.getInstance().setActive(true);
            }
            return;
         default:
            // The picker leaves as a pick does: it finishes and the overlays come back shortly after.
            Crosshairs.finishWithDelay((Crosshairs)this.activity);
      }
   }
}
