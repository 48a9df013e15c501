package namegen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Character chain built from example names: the state is the last two characters, starting from
 * "$$", and a name may stop on the last two letters of any example.
 */
public final class MarkovModel {
    public static final Random random = new Random();

    public final Map<String, List<MarkovTransition>> transitions = new HashMap<>();
    public final Set<String> endings = new HashSet<>();

    /**
     * Names need at least three letters. Their lower-case forms are also joined into one ring, so
     * every state reached after the start has a next character.
     */
    public MarkovModel(final String[] names) {
        final Map<String, Map<String, Integer>> counts = new HashMap<>();
        final StringBuilder ring = new StringBuilder();
        for (final String name : names) {
            // "$$" lets the first letters follow the start state: "Bob" counts $$ to B, $B to o,
            // Bo to b.
            count(counts, "$$" + name);
            ring.append(name.toLowerCase());
            // Endings keep the example's case; a name under two letters makes substring throw.
            endings.add(name.substring(name.length() - 2));
        }
        // E.g. "Bob" and "Ann" give "bobann" plus "bo", so the last state "nb" still has a next
        // letter.
        ring.append(ring, 0, 2);
        count(counts, ring.toString());

        for (final Map.Entry<String, Map<String, Integer>> entry : counts.entrySet()) {
            int total = 0;
            for (final int n : entry.getValue().values()) {
                total += n;
            }
            int sum = 0;
            final List<MarkovTransition> list = new ArrayList<>();
            for (final Map.Entry<String, Integer> next : entry.getValue().entrySet()) {
                sum += next.getValue();
                // Thresholds rise to 1.0 in first-seen order: counts a 1 and b 3 give a 0.25, b
                // 1.0.
                list.add(new MarkovTransition((double) sum / total, next.getKey()));
            }
            transitions.put(entry.getKey(), list);
        }
    }

    private static void count(final Map<String, Map<String, Integer>> counts, final String text) {
        for (int i = 2; i < text.length(); i++) {
            // LinkedHashMap keeps first-seen order, so the transition lists come out the same on
            // every build.
            counts.computeIfAbsent(text.substring(i - 2, i), k -> new LinkedHashMap<>())
                    .merge(text.substring(i, i + 1), 1, Integer::sum);
        }
    }
}
