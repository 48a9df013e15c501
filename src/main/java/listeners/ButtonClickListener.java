/*
 * One click listener whose behaviour is picked by kind, with target cast to the type that kind
 * expects.
 */
package listeners;

import android.app.Dialog;
import android.view.View;

import com.dalvilio.core.generator.activities.RandomGenerator;

/**
 * kind 5 generates a random name, kind 6 closes the dialog it holds.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ButtonClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Kinds other than 5 and 6 do nothing; a target of the wrong type throws
        // ClassCastException on click.
        switch (kind) {
            case 5:
                ((RandomGenerator) target).generateNickname();
                break;
            case 6:
                ((Dialog) target).dismiss();
                break;
        }
    }
}
