package lordenex;

import com.dalvilio.core.generator.activities.RandomGenerator;

import app.tabs2.TabIndicatorCallback;

/**
 * Holds the RandomGenerator for tab indicator callbacks and adds no methods of its own.
 */
public final class RandomGeneratorBinder implements TabIndicatorCallback {
    public final RandomGenerator generator;

    public RandomGeneratorBinder(final RandomGenerator generator) {
        this.generator = generator;
    }
}
