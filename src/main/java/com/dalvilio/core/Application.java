package com.dalvilio.core;

import androidx.work.Configuration;

import java.util.HashMap;
import java.util.Map;

/** The app's Application: holds the name models that RandomGenerator reads. */
public class Application extends android.app.Application implements Configuration.Provider {
    public static final Map<String, Object> nameModels = new HashMap<>();

    /** WorkManager starts on first use with this (library manifests, with its provider, are not merged). */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
