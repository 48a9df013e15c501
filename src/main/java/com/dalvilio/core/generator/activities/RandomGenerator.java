/*
 * Builds random names with a character-level Markov model and shows each name as plain text and as
 * rows. The category and script fields choose the model. The tab listener sets script and
 * regenerates at once. generateNickname grows the name using the last two characters as context
 * until it is long enough and ends on an allowed state, or until the state has no transitions.
 */
package com.dalvilio.core.generator.activities;

import app.nickname.NicknameAdapter;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.dalvilio.core.Application;
import com.dalvilio.core.BaseActivity;
import com.fpsmeter.crosshairfree.R;
import listeners.ButtonClickListener;
import com.google.android.material.tabs.TabLayout;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.warkiz.widget.IndicatorSeekBar;

import fonts.FontPool;

import handlers.RaceSelectedListener;

import namegen.MarkovModel;
import namegen.MarkovTransition;

import java.util.ArrayList;
import java.util.List;

public class RandomGenerator extends BaseActivity {

    public FontPool fontPool;
    public String script = "latin";
    /**
     * These defaults match categories[0] and the first tab's tag, so the first call looks up
     * "people_male_latin".
     */
    public String category = "people_male";
    public TextView nicknameView;
    public static String[] categories;
    public IndicatorSeekBar lengthBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_random_generator);

        nicknameView = findViewById(R.id.text_view_nickname);
        fontPool = new FontPool(16);
        // Reassigned on every onCreate. Its order matches raceNames below, index for index.
        categories = new String[]{"people_male", "people_female", "elves", "dwarves", "orcs"};

        TabLayout tabLayout = findViewById(R.id.tabs);

        TabLayout.Tab tab = tabLayout.newTab();
        tab.setText(R.string.navigation_latin);
        tab.setTag("latin");
        tabLayout.addTab(tab);

        TabLayout.Tab tab2 = tabLayout.newTab();
        tab2.setText(R.string.navigation_cyrillic);
        tab2.setTag("cyrillic");
        tabLayout.addTab(tab2);

        // The tabs are added before this listener is set, so the first name comes from the
        // explicit call at the end of onCreate, which must follow the lengthBar lookup.
        // Reselecting a tab does nothing.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                script = (String) tab.getTag();
                generateNickname();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        lengthBar = findViewById(R.id.nickname_SeekBar);
        Button generateNicknameButton = findViewById(R.id.button_generate);
        generateNicknameButton.setOnClickListener(new ButtonClickListener(5, this));

        String[] raceNames = {"Male", "Female", "Elves", "Dwarves", "Orcs"};
        MaterialSpinner spinner = findViewById(R.id.race_spinner);
        spinner.setItems(raceNames);
        spinner.setOnItemSelectedListener(new RaceSelectedListener(this));

        generateNickname();
    }

    public final void generateNickname() {
        String key = category + "_" + script;
        MarkovModel model = (MarkovModel) Application.nameModels.get(key);
        int len = lengthBar.getProgress();

        // Two "$" markers seed the chain; each step looks at the last two characters
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 2; i++) {
            builder.append("$");
        }
        while (true) {
            // generated counts the characters after the two markers, and state is always the last
            // two characters. For example, "$$ka" gives generated 2 and state "ka". The loop stops
            // only once at least the bar's progress is reached and state is listed in endings.
            int generated = builder.length() - 2;
            String state = builder.substring(generated, builder.length());
            if (generated >= len && model.endings.contains(state)) {
                break;
            }
            List<MarkovTransition> transitions = model.transitions.get(state);
            // A state with no transitions ends the name, even when it is shorter than the bar's
            // value.
            if (transitions == null) {
                break;
            }
            // The roll picks the first transition whose threshold is above it. With thresholds
            // 0.3, 0.7 and 1.0, a roll of 0.5 appends the second value. If no threshold is above
            // the roll, nothing is appended and the same state is rolled again.
            double roll = MarkovModel.random.nextDouble();
            for (MarkovTransition transition : transitions) {
                if (roll < transition.threshold) {
                    builder.append(transition.value);
                    break;
                }
            }
        }
        // Removes every "$", the two seed markers included.
        String nickname = builder.toString().replace("$", "");

        nicknameView.setText(nickname);

        List<String> list = new ArrayList<>();
        // Cyrillic names get a single row, while other scripts get 48 identical rows.
        if (!script.equals("cyrillic")) {
            for (int i = 0; i < 48; i++) {
                list.add(nickname);
            }
        } else {
            list.add(nickname);
        }
        RecyclerView recyclerView = findViewById(R.id.fonts_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new NicknameAdapter(list, fontPool, false, false,"", "", script));
        while (recyclerView.getItemDecorationCount() > 0)
            recyclerView.removeItemDecorationAt(0);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }
}
