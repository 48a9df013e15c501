// Stand-in for the IndicatorSeekBar library's OnSeekChangeListener (com.warkiz.widget, not served).
package seekbar;

import com.warkiz.widget.IndicatorSeekBar;

public interface SeekListener {
   void onSeeking(SeekState state);

   void onSeekFinished(IndicatorSeekBar seekBar);
}
