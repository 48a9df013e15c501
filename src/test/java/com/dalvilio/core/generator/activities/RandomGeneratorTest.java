/*
 * Tests the random nickname screen, whose names come from Markov models stored in
 * Application.nameModels under keys of the form category_script. The screen opens on the Latin
 * male people model and styles the name into 48 rows with the same glyph table as the custom
 * screen. The Cyrillic tab drops the styling to one plain row. Setting category and script and
 * then calling generateNickname chooses the model used.
 */
package com.dalvilio.core.generator.activities;

import static com.dalvilio.core.generator.activities.NicknameScreensTest.row;
import static com.dalvilio.core.generator.activities.NicknameScreensTest.styled;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvilio.core.Application;
import com.fpsmeter.crosshairfree.R;
import com.google.android.material.tabs.TabLayout;
import com.jaredrummler.materialspinner.MaterialSpinner;

import namegen.MarkovModel;
import namegen.MarkovTransition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class RandomGeneratorTest {

    static String name(RandomGenerator screen) {
        return ((TextView) screen.findViewById(R.id.text_view_nickname)).getText().toString();
    }

    @Test
    public void opensWithMaleLatinNameOfAtLeastTheSliderLengthIn48StyledRows() {
        RandomGenerator screen = Robolectric.buildActivity(RandomGenerator.class).setup().get();
        String name = name(screen);
        // category and script joined by an underscore form the model key, here
        // "people_male_latin".
        assertEquals("people_male_latin", screen.category + "_" + screen.script);
        // The name is at least as long as the length slider's value, and that value is above 0.
        assertTrue(name, name.length() >= screen.lengthBar.getProgress() && screen.lengthBar.getProgress() > 0);
        assertTrue(name, name.matches("[A-Z][a-z]+"));
        RecyclerView list = screen.findViewById(R.id.fonts_recycler_view);
        assertEquals(48, list.getAdapter().getItemCount());
        for (int i = 0; i < 48; i++) {
            // Row i is the name in style column i, with no decorations.
            assertEquals(styled(name, i), row(list, i).getText().toString());
        }
    }

    @Test
    public void generateGivesNamesFromTheChosenRacesModel() {
        RandomGenerator screen = Robolectric.buildActivity(RandomGenerator.class).setup().get();
        ((MaterialSpinner) screen.findViewById(R.id.race_spinner)).getListView().performItemClick(null, 3, 3);
        // Position 3 of the race spinner, clicked above, selects the "orcs" category.
        assertEquals("orcs", screen.category);
        Set<String> letters = new HashSet<>();
        // Every value any transition can emit is collected, and each character of a generated name
        // must be one of them.
        for (List<MarkovTransition> list : ((MarkovModel) Application.nameModels.get("orcs_latin")).transitions.values()) {
            for (MarkovTransition t : list) {
                letters.add(t.value);
            }
        }
        Set<String> names = new HashSet<>();
        for (int i = 0; i < 20; i++) {
            screen.findViewById(R.id.button_generate).performClick();
            for (char c : name(screen).toCharArray()) {
                assertTrue(name(screen), letters.contains(String.valueOf(c)));
            }
            names.add(name(screen));
        }
        // Twenty clicks must give more than five different names.
        assertTrue(names.size() > 5);
    }

    @Test
    public void cyrillicTabGivesOneRowOfCyrillicLetters() {
        RandomGenerator screen = Robolectric.buildActivity(RandomGenerator.class).setup().get();
        ((TabLayout) screen.findViewById(R.id.tabs)).getTabAt(1).select();
        // Selecting tab 1 switches to Cyrillic, which leaves one unstyled row showing the name
        // itself.
        RecyclerView list = screen.findViewById(R.id.fonts_recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(name(screen), name(screen).matches("[А-ЯЁ][а-яё]+"));
        assertEquals(name(screen), row(list, 0).getText().toString());
    }

    @Test
    public void everyModelLoadsAndEndsNamesOnItsEndings() {
        RandomGenerator screen = Robolectric.buildActivity(RandomGenerator.class).setup().get();
        // Ten models are loaded, and the loop below looks up each category with both scripts.
        assertEquals(10, Application.nameModels.size());
        for (String category : RandomGenerator.categories) {
            for (String script : new String[]{"latin", "cyrillic"}) {
                MarkovModel model = (MarkovModel) Application.nameModels.get(category + "_" + script);
                // The fields are set directly, and generateNickname is called without any clicks.
                screen.category = category;
                screen.script = script;
                for (int i = 0; i < 10; i++) {
                    screen.generateNickname();
                    String name = name(screen);
                    // The last two characters must be one of the model's endings, which needs
                    // names of at least two characters.
                    assertTrue(name, model.endings.contains(name.substring(name.length() - 2)));
                }
            }
        }
    }
}
