/*
 * Holds the values captured for one view during a transition, keyed by name in values, together
 * with a list of targets.
 */
package app.transition;

import android.view.View;

import app.tasks.Ellipsizer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class TransitionValues {
    public final View view;
    public final HashMap values = new HashMap<>();
    public final ArrayList targets = new ArrayList<>();

    public TransitionValues(View view) {
        this.view = view;
    }

    @Override 
    public final boolean equals(Object obj) {
        // Two instances are equal only for the same view instance and equal value maps. targets
        // plays no part, and hashCode ignores it as well.
        if (obj instanceof TransitionValues) {
            final TransitionValues transitionValues = (TransitionValues)obj;
            if (this.view == transitionValues.view && this.values.equals(transitionValues.values)) {
                return true;
            }
        }
        return false;
    }

    @Override 
    public final int hashCode() {
        // Example: a values hash of 7 and a view hash of 10 give 7 + 310 = 317.
        return this.values.hashCode() + this.view.hashCode() * 31;
    }

    @Override 
    public final String toString() {
        String s = "TransitionValues@" + Integer.toHexString(this.hashCode()) + ":\n";
        s = Ellipsizer.concat(s + "    view = " + this.view + "\n", "    values:");
        // Each key is printed on its own indented line after the header and view lines.
        for (final String key : (Set<String>) this.values.keySet()) {
            s = s + "    " + key + ": " + this.values.get(key) + "\n";
        }
        return s;
    }
}
