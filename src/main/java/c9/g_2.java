package c9;

/**
 * Extends Error rather than Exception, so catch (Exception) blocks do not intercept it.
 */
public final class g_2
extends Error {
    public g_2() {
        super("An operation is not implemented.");
    }

    public g_2(String message) {
        super(message);
    }
}
