package com.dalvilio.core;

import androidx.work.Configuration;

import java.util.HashMap;
import java.util.Map;

import namegen.MarkovModel;

/** The app's Application: holds the name models that RandomGenerator reads. */
public class Application extends android.app.Application implements Configuration.Provider {
    /**
     * Filled once in onCreate, before any activity can read it.
     */
    public static final Map<String, Object> nameModels = new HashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // One model per "<category>_<script>", built from the example names of the string of
        // that name (res/values/name_models.xml).
        for (String category : new String[]{"people_male", "people_female", "elves", "dwarves", "orcs"}) {
            for (String script : new String[]{"latin", "cyrillic"}) {
                String key = category + "_" + script;
                // getIdentifier returns 0 for a missing name and getString then throws, so all ten
                // strings must exist.
                int id = getResources().getIdentifier(key, "string", getPackageName());
                // Each space-separated word is one example; a doubled space gives an empty name,
                // which MarkovModel rejects.
                nameModels.put(key, new MarkovModel(getString(id).split(" ")));
            }
        }
    }

    /** WorkManager starts on first use with this (library manifests, with its provider, are not merged). */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
