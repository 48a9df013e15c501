package com.dalvilio.core.utils;

import java.lang.reflect.Field;
import java.util.Comparator;

/**
 * Orders reflected fields by name, so crosshair_001 comes before crosshair_002.
 */
public final class FieldNameComparator implements Comparator<Field> {
    @Override
    public final int compare(Field a, Field b) {
        // Plain string order, so it matches number order only while every number has three digits.
        return a.getName().compareTo(b.getName());
    }
}
