package splash;

/**
 * Asked before each draw while the splash is up: true keeps the splash on screen.
 */
public interface ScreenCondition {
    /**
     * Asked on the UI thread before every draw, so it has to answer quickly.
     */
    boolean shouldKeepOnScreen();
}
