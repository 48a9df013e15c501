// Stand-in for com.warkiz.widget.IndicatorSeekBar (not served): a plain horizontal seek bar view.
package com.warkiz.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.fpsmeter.crosshairfree.R;

import seekbar.SeekListener;
import seekbar.SeekState;

/**
 * Draws a plain track, a filled part and a round thumb. Unlike the library view, it reads only
 * isb_min, isb_max and isb_progress, and it draws no ticks and no indicator bubble.
 */
public class IndicatorSeekBar extends View {
   private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
   private final float thumbRadius;
   private float min;
   private float max;
   private float progress;
   private SeekListener listener;

   public IndicatorSeekBar(Context context) {
      this(context, null);
   }

   public IndicatorSeekBar(Context context, AttributeSet attrs) {
      super(context, attrs);
      TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IndicatorSeekBar);
      this.min = a.getFloat(R.styleable.IndicatorSeekBar_isb_min, 0.0F);
      this.max = a.getFloat(R.styleable.IndicatorSeekBar_isb_max, 100.0F);
      this.progress = this.clamp(a.getFloat(R.styleable.IndicatorSeekBar_isb_progress, this.min));
      a.recycle();
      // The thumb radius is fixed at 10 dp here, whereas the library takes the thumb size from
      // isb_thumb_size.
      this.thumbRadius = 10.0F * context.getResources().getDisplayMetrics().density;
   }

   public void setOnSeekChangeListener(SeekListener listener) {
      this.listener = listener;
   }

   public void setProgress(float progress) {
      this.progress = this.clamp(progress);
      this.invalidate();
   }

   public int getProgress() {
      return Math.round(this.progress);
   }

   public float getProgressFloat() {
      return this.progress;
   }

   private float clamp(float value) {
      return Math.max(this.min, Math.min(this.max, value));
   }

   private float trackStart() {
      return this.getPaddingLeft() + this.thumbRadius;
   }

   private float trackWidth() {
      return Math.max(1.0F, this.getWidth() - this.getPaddingRight() - this.thumbRadius - this.trackStart());
   }

   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      int height = (int)(2.0F * this.thumbRadius) + this.getPaddingTop() + this.getPaddingBottom();
      this.setMeasuredDimension(getDefaultSize(this.getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
   }

   @Override
   protected void onDraw(Canvas canvas) {
      float y = this.getPaddingTop() + (this.getHeight() - this.getPaddingTop() - this.getPaddingBottom()) / 2.0F;
      float x = this.trackStart() + this.trackWidth() * (this.progress - this.min) / (this.max - this.min);
      this.paint.setStrokeWidth(this.thumbRadius / 3.0F);
      this.paint.setColor(Color.LTGRAY);
      canvas.drawLine(this.trackStart(), y, this.trackStart() + this.trackWidth(), y, this.paint);
      this.paint.setColor(Color.rgb(0, 150, 136));
      canvas.drawLine(this.trackStart(), y, x, y, this.paint);
      canvas.drawCircle(x, y, this.thumbRadius, this.paint);
   }

   @Override
   public boolean onTouchEvent(MotionEvent event) {
      if (!this.isEnabled()) {
         return false;
      }
      switch (event.getActionMasked()) {
         case MotionEvent.ACTION_DOWN:
            this.getParent().requestDisallowInterceptTouchEvent(true);
         case MotionEvent.ACTION_MOVE:
            // A drag moves in whole steps; the listener hears only real changes.
            float value = Math.round(this.min + (event.getX() - this.trackStart()) / this.trackWidth() * (this.max - this.min));
            value = this.clamp(value);
            if (value != this.progress) {
               this.progress = value;
               this.invalidate();
               if (this.listener != null) {
                  this.listener.onSeeking(new SeekState(this.getProgress()));
               }
            }
            return true;
         case MotionEvent.ACTION_UP:
         case MotionEvent.ACTION_CANCEL:
            this.getParent().requestDisallowInterceptTouchEvent(false);
            if (this.listener != null) {
               this.listener.onSeekFinished(this);
            }
            return true;
         default:
            return true;
      }
   }
}
