// Stand-in for the library class com.google.android.material.internal.CollapsingTextHelper under its short member names.
package textfield;

import android.view.View;

public class CollapsingTextHelper {
    public final com.google.android.material.internal.CollapsingTextHelper helper;

    public CollapsingTextHelper(View view) {
        helper = new com.google.android.material.internal.CollapsingTextHelper(view);
    }

    /** Sets the expansion fraction. */
    public void m(float fraction) {
        helper.setExpansionFraction(fraction);
    }
}
