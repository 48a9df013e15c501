// Stand-in for the library class com.google.android.material.textfield.TextInputLayout's collapsing text helper field.
package textfield;

import android.content.Context;

public class TextInputLayout extends com.google.android.material.textfield.TextInputLayout {
    /**
     * A separate helper, not the one the layout draws with.
     */
    public final CollapsingTextHelper w0 = new CollapsingTextHelper(this);

    public TextInputLayout(Context context) {
        super(context);
    }
}
