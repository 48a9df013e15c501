/*
 * Supplies a saved-state Bundle in one of two modes chosen by the constructor. The registry
 * constructor keeps an empty insertion-ordered set of names and registers itself under a fixed
 * key. The activity constructor keeps the activity and saves an empty Bundle.
 */
package savedstate;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivities;
import androidx.savedstate.SavedStateRegistry;

import app.ui.TaggedHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class RestorableClassesProvider implements SavedStateRegistry.SavedStateProvider {

    public final int mode;
    public final Object state;

    public RestorableClassesProvider(TaggedHolder registry) {
        this.mode = CLASSES_PROVIDER;
        this.state = new LinkedHashSet<>();
        registry.registerProvider("androidx.savedstate.Restarter", this);
    }

    private static final int CLASSES_PROVIDER = 0;
    private static final int VIEW_PROVIDER = 1;

    @Override
    public final Bundle saveState() {
        final Bundle bundle ;
        switch (mode){
            case CLASSES_PROVIDER:
                bundle = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
                // The LinkedHashSet holds each name once in insertion order, and the list is
                // copied into an ArrayList only when it is not one already, as putStringArrayList
                // requires.
                final List<String> stringList = CollectionsKt.toList((LinkedHashSet<String>) state);
                bundle.putStringArrayList("classes_to_restore", stringList instanceof ArrayList ? (ArrayList<String>) stringList : new ArrayList<>(stringList));
                break;

            default:
                final AppCompatActivity activity = (AppCompatActivity) this.state;
                bundle = new Bundle();
                // The Bundle is not passed on here, so it is returned with nothing in it.
                FragmentActivities.m(activity);

                break;
        }
        return bundle;
    }

    public RestorableClassesProvider(AppCompatActivity activity){
        this.mode = VIEW_PROVIDER;
        this.state = activity;
    }
}
