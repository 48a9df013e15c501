package lordenex;

import android.widget.EditText;

import com.dalvilio.core.generator.activities.CustomGenerator;
import com.jaredrummler.materialspinner.MaterialSpinner;

public final class GeneratorTextListener implements MaterialSpinner.OnItemSelectedListener<Object> {
    public final int mode;
    public final CustomGenerator generator;
    public final EditText text;

    public GeneratorTextListener(final CustomGenerator generator, final EditText text, final int mode) {
        this.mode = mode;
        this.generator = generator;
        this.text = text;
    }

    /**
     * Mode 0 sets the left selection and any other mode sets the right. Non-empty typed text
     * replaces defaultName first; empty text keeps the previous name. The selected value must be a
     * String, or the cast throws.
     */
    @Override
    public final void onItemSelected(final MaterialSpinner view, final int position, final long id, final Object selected) {
        switch (mode) {
            case 0:
                generator.leftSelection = (String) selected;

                if (!this.text.getText().toString().isEmpty()) {
                    generator.defaultName = this.text.getText().toString();
                }

                generator.showNames(generator.defaultName);
                break;

            default:
                generator.rightSelection = (String) selected;

                if (!this.text.getText().toString().isEmpty()) {
                    generator.defaultName = this.text.getText().toString();
                }

                generator.showNames(generator.defaultName);
                break;
        }
    }
}
