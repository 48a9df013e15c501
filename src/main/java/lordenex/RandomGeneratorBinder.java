/*
 * When a tab is selected, stores the tab's tag as the RandomGenerator's script and generates a new
 * nickname. Unselect and reselect do nothing, so tapping the current tab does not regenerate.
 */
package lordenex;

import com.dalvilio.core.generator.activities.RandomGenerator;
import com.google.android.material.tabs.TabLayout;

import app.tabs2.TabIndicatorCallback;

public final class RandomGeneratorBinder implements TabIndicatorCallback {
    public final RandomGenerator generator;

    public RandomGeneratorBinder(final RandomGenerator generator) {
        this.generator = generator;
    }

    @Override
    public final void onTabSelected(final TabLayout.Tab tab) {
        // The tag must be a String or null; any other type throws ClassCastException.
        generator.script = (String) tab.getTag();
        generator.generateNickname();
    }

    @Override
    public final void onTabUnselected(final TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(final TabLayout.Tab tab) {
    }
}
