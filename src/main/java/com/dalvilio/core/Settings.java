/*
 * Builds the settings screen. It marks itself as not the main screen, deactivates any MainActivity
 * instance, and previews the selected crosshair image with its tint. Two seek bars start from the
 * crosshairScale and overlayScale fields and get listeners bound to the preview views. Finally, a
 * back-press callback is registered with the dispatcher.
 */
package com.dalvilio.core;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import callbacks.ScaleSeekListener;

import com.fpsmeter.crosshairfree.R;
import com.warkiz.widget.IndicatorSeekBar;

import app.ui.TaggedHolder;

import navigation.BackPressCallback;

public class Settings extends BaseActivity {
   public static final int defaultIndex = 0;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.isMainScreen = false;
      // The layout must be set before the findViewById calls below, which search it.
      this.setContentView(R.layout.activity_settings);
      if (MainActivity.getInstance() != null) {
         MainActivity.getInstance().setActive(false);
      }

      IndicatorSeekBar chSeekBar = this.findViewById(R.id.ch_SeekBar);
      IndicatorSeekBar otherSeekBar = this.findViewById(R.id.other_SeekBar);
      ImageView iv_ch = this.findViewById(R.id.iv_ch);
      RelativeLayout rl_other = this.findViewById(R.id.rl_other);
      MainActivity activity = MainActivity.getInstance();
      // Without an activity, or with a null or empty chList, the preview keeps its layout image
      // and gets no tint.
      if (activity != null && activity.chList != null && !activity.chList.isEmpty()) {
         // crosshairIndex must be a valid index into chList, or get throws.
         iv_ch.setImageResource(activity.chList.get(activity.crosshairIndex));
         iv_ch.setColorFilter(MainActivity.getTintColor(activity.chList.get(activity.crosshairIndex)), PorterDuff.Mode.SRC_IN);
      }

      // Progress is the scale times 120 for the crosshair bar and times 100 for the other, so
      // scales of 0.5 show 60 and 50.
      chSeekBar.setProgress(this.crosshairScale * 120.0F);
      otherSeekBar.setProgress(this.overlayScale * 100.0F);
      // Both previews start at the stored scales so they match the bars before any drag.
      iv_ch.setScaleX(this.crosshairScale);
      iv_ch.setScaleY(this.crosshairScale);
      rl_other.setScaleX(this.overlayScale);
      rl_other.setScaleY(this.overlayScale);
      chSeekBar.setOnSeekChangeListener(new TaggedHolder(this, iv_ch));
      otherSeekBar.setOnSeekChangeListener(new ScaleSeekListener(this, 10, rl_other));
      this.backCallback = new BackPressCallback(3, this);
      this.backDispatcher.addCallback(this, this.backCallback);
   }
}
