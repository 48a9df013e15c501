/*
 * Tab strip container that positions the TabLayout's indicator drawable o and draws it beneath its
 * tab children. The TabLayout field a_5 holds the position the indicator currently points at, with
 * -1 meaning unset; snapToTab and animateToTab both write it. Layout either snaps the indicator to
 * that position or, while an animation runs, retargets the running animator, whose ticks reach
 * animateIndicator through IndicatorUpdateListener and then the TabLayout's interpolator I.
 * Measuring can equalise tab widths, or hand back to the TabLayout when the tabs do not fit.
 */
package app.tabs2;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import tabs.TabLayout;

import app.indicator.IndicatorInterpolator;
import app.view.ViewUnits;

public final class SlidingTabIndicator extends LinearLayout {
    public static final int ZERO;
    public ValueAnimator animator;
    public final TabLayout tabLayout;

    public SlidingTabIndicator(TabLayout tabLayout, Context context) {
        super(context);
        this.tabLayout = tabLayout;
        setWillNotDraw(false);
    }

    /**
     * A running animation is retargeted to the selected tab without restarting, because
     * earlySetValue false reuses the current animator. Otherwise the indicator snaps, after
     * filling an unset a_5 from the selected tab.
     */
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (animator != null && animator.isRunning()) {
            animateToTab(tabLayout.getSelectedTabPosition(), -1, false);
        } else {
            if (tabLayout.a_5 == -1) {
                tabLayout.a_5 = tabLayout.getSelectedTabPosition();
            }
            this.snapToTab(tabLayout.a_5);
        }
    }

    /**
     * Only the horizontal bounds change here; draw sets the vertical ones.
     */
    public void snapToTab(int position) {
        TabLayout tabLayout = this.tabLayout;
        View selectedTitle = this.getChildAt(position);

        Drawable indicator = tabLayout.o;
        RectF indicatorRect = IndicatorInterpolator.indicatorBounds(tabLayout, selectedTitle);

        indicator.setBounds((int) indicatorRect.left, indicator.getBounds().top, (int) indicatorRect.right, indicator.getBounds().bottom);
        tabLayout.a_5 = position;
    }

    /**
     * Sets the indicator's vertical bounds from gravity code B, then draws it before super.draw so
     * the tabs paint over it.
     */
    public void draw(Canvas canvas) {
        TabLayout tabLayout = this.tabLayout;
        int indicatorHeight = tabLayout.o.getBounds().height();
        if (indicatorHeight < 0) {
            indicatorHeight = tabLayout.o.getIntrinsicHeight();
        }

        int indicatorTop, indicatorBottom;
        int indicatorPosition = tabLayout.B;
        // With a height of 48 and an indicator height of 4, code 0 gives 44 to 48, code 1 gives 22
        // to 26, code 2 gives 0 to 4, and code 3 fills 0 to 48. Any other code collapses the
        // indicator to zero height.
        switch (indicatorPosition) {
            case 0:
                indicatorTop = this.getHeight() - indicatorHeight;
                indicatorBottom = this.getHeight();
                break;
            case 1:
                indicatorTop = (this.getHeight() - indicatorHeight) / 2;
                indicatorBottom = (this.getHeight() + indicatorHeight) / 2;
                break;
            case 2:
                indicatorTop = 0;
                indicatorBottom = indicatorHeight;
                break;
            case 3:
                indicatorTop = 0;
                indicatorBottom = this.getHeight();
                break;
            default:
                indicatorTop = 0;
                indicatorBottom = 0;
        }

        // A width of zero or less, as set by animateIndicator for a view without width, skips
        // drawing the indicator.
        if (tabLayout.o.getBounds().width() > 0) {
            Rect indicator = tabLayout.o.getBounds();
            tabLayout.o.setBounds(indicator.left, indicatorTop, indicator.right, indicatorBottom);
            tabLayout.o.draw(canvas);
        }

        super.draw(canvas);
    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Equalising only applies under an exact width and when z is 1 or C is 2.
        if (View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.EXACTLY) {
            TabLayout tabLayout = this.tabLayout;
            if (tabLayout.z == 1 || tabLayout.C == 2) {
                int tabCount = this.getChildCount();
                int largestTabWidth = 0;

                int i;
                for(i = 0; i < tabCount; ++i) {
                    View view = this.getChildAt(i);
                    // Hidden tabs do not set the widest width but still count in tabCount.
                    if (view.getVisibility() == View.VISIBLE) {
                        largestTabWidth = Math.max(largestTabWidth, view.getMeasuredWidth());
                    }
                }

                if (largestTabWidth <= 0) {
                    return;
                }

                int gutter = (int) ViewUnits.dpToPx(getContext(), 16);
                boolean remeasure = false;
                // Example: with a widest tab of 100, three tabs, a measured width of 400 and a 32
                // px gutter, 300 fits within 400 - 64 = 336, so all three tabs get width 100 and
                // weight 0.
                if (largestTabWidth * tabCount <= this.getMeasuredWidth() - gutter * 2) {
                    // All tabs fit: give each the width of the widest one
                    for(i = 0; i < tabCount; ++i) {
                        LinearLayout.LayoutParams lp = (LayoutParams) this.getChildAt(i).getLayoutParams();
                        if (lp.width != largestTabWidth || lp.weight != 0.0F) {
                            lp.width = largestTabWidth;
                            lp.weight = 0.0F;
                            remeasure = true;
                        }
                    }
                } else {
                    // When the tabs do not fit, z is set to 0 and i(false) is called on the
                    // TabLayout, then the strip is measured again.
                    tabLayout.z = 0;
                    tabLayout.i(false);
                    remeasure = true;
                }

                // A second measure pass is needed only when some child's params changed.
                if (remeasure) {
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            }
        }

    }

    /**
     * Does nothing when newPosition is already the target. When no child exists at newPosition,
     * the indicator snaps to the selected tab instead. With earlySetValue true, a new 0-to-1
     * animator of the given duration starts; with false, the current animator, which must exist,
     * keeps running and only its listener is swapped.
     */
    public void animateToTab(int newPosition, int duration, boolean earlySetValue) {
        TabLayout tabLayout = this.tabLayout;
        if (tabLayout.a_5 != newPosition) {
            View selectedTitle = this.getChildAt(tabLayout.getSelectedTabPosition());
            View targetTitle = this.getChildAt(newPosition);
            if (targetTitle == null) {
                snapToTab(tabLayout.getSelectedTabPosition());
            } else {
                tabLayout.a_5 = newPosition;
                IndicatorUpdateListener updateListener = new IndicatorUpdateListener(this, selectedTitle, targetTitle);
                if (earlySetValue) {
                    this.animator = new ValueAnimator();
                    this.animator.setInterpolator(tabLayout.J);
                    this.animator.setDuration(duration);
                    this.animator.setFloatValues(0.0F, 1.0F);
                    this.animator.addUpdateListener(updateListener);
                    this.animator.start();
                } else {
                    animator.removeAllUpdateListeners();
                    animator.addUpdateListener(updateListener);
                }

            }
        }
    }

    /**
     * Sets the drawable to span 0 to height and requests layout; draw later repositions it
     * vertically by gravity.
     */
    public void setIndicatorHeight(int height) {
        TabLayout tabLayout = this.tabLayout;
        Rect indicator = tabLayout.o.getBounds();
        tabLayout.o.setBounds(indicator.left, 0, indicator.right, height);
        this.requestLayout();
    }

    /**
     * A null start view, or one with no width, parks the indicator at -1 to -1, so its zero width
     * makes draw skip it.
     */
    public void animateIndicator(View startTitle, View endTitle, float fraction) {
        TabLayout tabLayout = this.tabLayout;
        if (startTitle != null && startTitle.getWidth() > 0) {
            tabLayout.I.updateIndicator(tabLayout, startTitle, endTitle, fraction, tabLayout.o);
        } else {
            Drawable indicator = tabLayout.o;
            indicator.setBounds(-1, indicator.getBounds().top, -1, tabLayout.o.getBounds().bottom);
        }

        this.postInvalidateOnAnimation();
    }

    static {
        ZERO = 0;
    }
}
