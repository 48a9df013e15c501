// Stand-in for the IndicatorSeekBar library's SeekParams (com.warkiz.widget, not served).
package seekbar;

public class SeekState {
   public final int progress;

   public SeekState(int progress) {
      this.progress = progress;
   }
}
