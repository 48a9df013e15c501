/*
 * Turns one overlay bubble on or off when its switch changes, then saves the new state under that
 * bubble's state key. The position is a saved per-bubble factor, or the activity's default,
 * multiplied by the x and y given at construction and truncated to int. The crosshair case also
 * passes the crosshair list, the current index and a size taken from the selected drawable.
 */
package app.ui3;

import com.dalvilio.core.MainActivity;
import com.fpsmeter.crosshairfree.R;
import com.suke.widget.SwitchButton;

import java.util.List;

import com.suke.widget.SwitchButton.OnCheckedChangeListener;

public final class SwitchToggleListener implements OnCheckedChangeListener {
    public final int kind;
    public final MainActivity activity;

    /**
     * Multipliers for the saved position factors; StartupTask passes the display width and height.
     */
    public final int x;
    public final int y;

    public SwitchToggleListener(MainActivity activity, int x, int y, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.x = x;
        this.y = y;
    }

    @Override
    public final void onCheckedChanged(SwitchButton switchButton, boolean isChecked) {
        float posX, posY;
        switch (kind) {
            case 0:
                posX = activity.preferences.getFloat("nick_pos_x_percent",activity.nickDefaultX);
                posY = activity.preferences.getFloat("nick_pos_y_percent", activity.nickDefaultY);
                // e.g. x = 1080 and a factor of 0.25 give a left position of 270; bubbles other
                // than the crosshair pass a null list and a zero index and size.
                activity.toggleBubble(isChecked, "NICK", R.layout.nick_bubble, (int) (x * posX), (int) (y * posY), null, 0, 0);
                activity.setPreference("nick_state", isChecked);
                break;
            case 1:
                List<Integer> drawableKeys = activity.chList;

                // Without any crosshair drawables or available indices the switch is forced back
                // off and no state is saved, so the preference keeps its old value.
                if (drawableKeys == null || drawableKeys.isEmpty() || activity.availableIndices.isEmpty()) {
                    switchButton.setChecked(false);

                } else {
                    posX = activity.preferences.getFloat("crosshair_pos_x_percent", activity.crosshairDefaultX);
                    posY = activity.preferences.getFloat("crosshair_pos_y_percent", activity.crosshairDefaultY);
                    int posXInt = (int) (x * posX);
                    int posYInt = (int) (y * posY);

                    // crosshairIndex must be a valid index into chList, or get throws.
                    int drawableRes = activity.chList.get(activity.crosshairIndex);
                    // The bubble's size is derived from the selected drawable resource, not from
                    // the screen size.
                    int width = MainActivity.getCrosshairSize(drawableRes);

                    // show or hide the bubble
                    activity.toggleBubble(isChecked, "Crosshair", R.layout.crosshair_bubble, posXInt, posYInt,
                            activity.chList, activity.crosshairIndex, width);

                    // persist enabled state
                    activity.setPreference("crosshair_state", isChecked);
                }
                break;
            case 2:
                posX = activity.preferences.getFloat("ram_pos_x_percent", activity.ramDefaultX);
                posY = activity.preferences.getFloat("ram_pos_y_percent", activity.ramDefaultY);
                activity.toggleBubble(isChecked, "RAM", R.layout.ram_bubble, (int) (x * posX), (int) (y  * posY), null, 0, 0);
                activity.setPreference("ram_state", isChecked);
                break;
            default:
                posX = activity.preferences.getFloat("temp_pos_x_percent", activity.tempDefaultX);
                posY = activity.preferences.getFloat("temp_pos_y_percent", activity.tempDefaultY);
                activity.toggleBubble(isChecked, "TEMP", R.layout.temp_bubble, (int) (x * posX), (int) (y * posY), null, 0, 0);
                activity.setPreference("temp_state", isChecked);
                break;
        }
    }
}
