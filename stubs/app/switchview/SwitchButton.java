// Stand-in for the library class com.suke.widget.SwitchButton's private fields.
package app.switchview;

import android.animation.ArgbEvaluator;
import android.content.Context;

public class SwitchButton extends com.suke.widget.SwitchButton {
    /** Animation state. */
    public int E;
    /** Current, before and after view states. */
    public SwitchDrawState B = new SwitchDrawState();
    public SwitchDrawState C = new SwitchDrawState();
    public SwitchDrawState D = new SwitchDrawState();
    public final ArgbEvaluator G = new ArgbEvaluator();
    /** Button's minimum and maximum x. */
    public float x;
    public float y;
    /** Unchecked, checked and check-line colours. */
    public int l;
    public int m;
    public int o;
    /** View radius. */
    public float d;

    public SwitchButton(Context context) {
        super(context);
    }
}
