package navigation;

import androidx.activity.OnBackPressedCallback;

import com.dalvilio.core.BaseActivity;
import com.dalvilio.core.MainActivity;

public final class BackPressCallback extends OnBackPressedCallback {
   // Kind 3 is the back of Settings, kind 6 the back of the crosshair picker.
   public final int kind;
   public final BaseActivity activity;

   public BackPressCallback(int kind, BaseActivity activity) {
      super(true);
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void handleOnBackPressed() {
      switch (this.kind) {
         default:
            this.activity.finish();
            // The screen turned the overlays off; they come back at the new scales.
            if (MainActivity.getInstance() != null) {
               MainActivity.getInstance().setActive(true);
            }
      }
   }
}
