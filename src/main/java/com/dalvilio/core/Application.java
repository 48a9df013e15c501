package com.dalvilio.core;

import java.util.HashMap;
import java.util.Map;

/** The app's Application: holds the name models that RandomGenerator reads. */
public class Application extends android.app.Application {
    public static final Map<String, Object> nameModels = new HashMap<>();
}
