package androidx.recyclerview.widget;

import java.lang.reflect.Field;
import java.util.Comparator;

/**
 * Merged comparator. Kind 8 orders reflected fields by name, so crosshair_001 comes before
 * crosshair_002.
 */
public final class q_2 implements Comparator<Field> {
    public final int kind;

    public q_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Field a, Field b) {
        return a.getName().compareTo(b.getName());
    }
}
