package handlers;

import com.dalvilio.core.generator.activities.RandomGenerator;
import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * Race spinner of the random screen: picks the model category at the spinner position and
 * generates a new name.
 */
public final class RaceSelectedListener implements MaterialSpinner.OnItemSelectedListener<String> {
    public final RandomGenerator generator;

    public RaceSelectedListener(final RandomGenerator generator) {
        this.generator = generator;
    }

    @Override
    public final void onItemSelected(final MaterialSpinner view, final int position, final long id, final String item) {
        // position indexes categories directly, so the spinner items must follow the same order.
        generator.category = RandomGenerator.categories[position];
        generator.generateNickname();
    }
}
