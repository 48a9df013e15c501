package namegen;

/**
 * One step of a name model: value is appended when the roll falls below threshold, which is
 * cumulative over the state's list.
 */
public final class MarkovTransition {
    /**
     * In (0, 1]; the last transition of each state holds exactly 1.0, as sum then equals total.
     */
    public final double threshold;
    public final String value;

    public MarkovTransition(final double threshold, final String value) {
        this.threshold = threshold;
        this.value = value;
    }
}
