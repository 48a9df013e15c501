/*
 * Routes ValueAnimator ticks to one of four targets, chosen by the type code given at
 * construction. Type 0 scrolls a TabLayout, 1 passes the value to a TextInputLayout member, 2
 * updates a bottom sheet's shape drawable, and any other code drives a SwitchButton. The target is
 * cast to the type matching the code on every tick, so code and target must agree or a
 * ClassCastException follows.
 */
package app.tabs2;

import android.animation.ValueAnimator;

import bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import textfield.TextInputLayout;
import app.switchview.SwitchButton;

import app.math.Lerp;
import app.shape.ShapeBackgroundDrawable;
import app.shape.ShapeDrawableState;
import app.switchview.SwitchDrawState;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final Object target;

    public AnimatorUpdateDispatcher(int type, Object target){
        this.type = type;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (type){
            case 0:
                TabLayout tabLayout = (TabLayout) target;
                // Type 0 expects integer animated values; the cast unboxes each one as the
                // horizontal scroll offset.
                tabLayout.scrollTo((int) valueAnimator.getAnimatedValue(), 0);
                break;
            case 1:
                TextInputLayout textInputLayout = (TextInputLayout) target;
                textInputLayout.w0.m((Float) valueAnimator.getAnimatedValue());
                break;
            case 2:
                ShapeBackgroundDrawable bsbs = ((BottomSheetBehavior) target).i;
                if (bsbs != null) {
                    ShapeDrawableState shapeAppearanceModel = bsbs.drawableState;
                    // Only a changed interpolation marks both paths dirty and invalidates, so a
                    // repeated equal value causes no redraw.
                    if ((Float) valueAnimator.getAnimatedValue() != shapeAppearanceModel.interpolation) {
                        shapeAppearanceModel.interpolation = (Float) valueAnimator.getAnimatedValue();
                        bsbs.pathDirty = true;
                        bsbs.strokePathDirty = true;
                        bsbs.invalidateSelf();
                    }
                }
                break;
            default:
                // This unboxing needs Float animated values.
                float value = (float) valueAnimator.getAnimatedValue();
                SwitchButton bt = (SwitchButton) target;
                int a = bt.E;
                // For E of 1, 3 or 4, B's fields come from C and D through G and Lerp; buttonX is
                // left alone when E is 1.
                if(a == 1 || a == 3 || a == 4) {
                    bt.B.checkedLineColor = (Integer) bt.G.evaluate(value, bt.C.checkedLineColor, bt.D.checkedLineColor);
                    SwitchDrawState q = bt.B;
                    SwitchDrawState p2 = bt.C;
                    q.radius = Lerp.interpolate(bt.D.radius, p2.radius, value, p2.radius);
                    if(bt.E != 1)
                        q.buttonX = Lerp.interpolate(bt.D.buttonX, p2.buttonX, value, p2.buttonX);
                    q.borderColor = (Integer) bt.G.evaluate(value, p2.borderColor, bt.D.borderColor);
                }else if(a == 5) {
                    SwitchDrawState q = bt.B;
                    float f = q.buttonX = Lerp.interpolate(bt.D.buttonX, bt.C.buttonX, value, bt.C.buttonX);
                    // Position of the new buttonX between x and y: for example x 10, y 50 and
                    // buttonX 30 give 0.5, which then scales d and feeds the G calls.
                    float fractional = (f - bt.x) / (bt.y - bt.x);
                    q.borderColor = (Integer)bt.G.evaluate(fractional, bt.l, bt.m);
                    q.radius = bt.d * fractional;
                    q.checkedLineColor = (Integer)bt.G.evaluate(fractional, 0, bt.o);
                }
                bt.postInvalidate();
        }
    }
}
