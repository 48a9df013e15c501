package popups;

import com.dalvilio.core.MainActivity;

/**
 * A bubble to add: the activity its listeners report to, its layout and its window position.
 */
public final class PopupData {
    public final MainActivity activity;
    public final int layout;
    public final int x;
    /**
     * Window pixels: e.g. 270 for a fraction 0.25 of a 1080 wide screen.
     */
    public final int y;

    public PopupData(MainActivity activity, int layout, int x, int y) {
        this.activity = activity;
        this.layout = layout;
        this.x = x;
        this.y = y;
    }
}
