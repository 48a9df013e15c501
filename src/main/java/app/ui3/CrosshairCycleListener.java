/*
 * Steps the activity's crosshairIndex backwards or forwards through activity.availableIndices when
 * a view is clicked, wrapping at both ends, then asks the activity to redraw the crosshair. The
 * items list only gates the action: when it is null or empty, or no indices are available, the
 * click does nothing and updateCrosshair is not called.
 */
package app.ui3;

import android.view.View;

import com.dalvilio.core.MainActivity;

import java.util.List;

public final class CrosshairCycleListener implements View.OnClickListener {

    public final int direction;
    public final MainActivity activity;
    public final List items;

    public CrosshairCycleListener(MainActivity activity, List items, int direction) {
        this.direction = direction;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void onClick(View view) {
        // Direction 0 steps back; every other value steps forward.
        switch (direction) {
            case 0:
                changePreviousItem(items);
                break;
            default:
                changeNextItem(items);
                break;
        }
    }

    private void changeNextItem(List<Integer> items) {
        if (items != null && !items.isEmpty()) {
            if (!activity.availableIndices.isEmpty()) {
                int currentIndex = activity.availableIndices.indexOf(activity.crosshairIndex);
                // When the current index is not in the list, the first entry in list order that is
                // above it is chosen, or the first entry when none is larger; e.g. with [2, 5, 8]
                // an index of 6 becomes 8 and 9 wraps to 2.
                if (currentIndex == -1) {
                    int nextItem = -1;
                    for (int k = 0; k < activity.availableIndices.size(); k++) {
                        int item = activity.availableIndices.get(k);
                        if (item > activity.crosshairIndex) {
                            nextItem = item;
                            break;
                        }
                    }
                    if (nextItem != -1) {
                        activity.crosshairIndex = nextItem;
                    } else {
                        activity.crosshairIndex = activity.availableIndices.get(0);
                    }
                } else {
                    currentIndex++;
                    // Wraps past the end: with [2, 5, 8] and index 8, position 2 becomes 3 % 3 =
                    // 0, giving 2.
                    int newIndex = currentIndex % activity.availableIndices.size();
                    activity.crosshairIndex = activity.availableIndices.get(newIndex);
                }
                activity.updateCrosshair();
            }
        }
    }

    private void changePreviousItem(List<Integer> items) {
        if (items == null || items.isEmpty() || activity.availableIndices.isEmpty()) {
            return;
        }

        int currentIndex = activity.availableIndices.indexOf(activity.crosshairIndex);
        // Mirrors the forward search by scanning from the end for an entry below the current
        // index, else taking the last entry; with [2, 5, 8], 6 becomes 5 and 1 becomes 8.
        if (currentIndex == -1) {
            int i = -1;
            for (int k = activity.availableIndices.size() - 1; k >= 0; k--) {
                if (activity.availableIndices.get(k) < activity.crosshairIndex) {
                    i = k;
                    break;
                }
            }
            if (i != -1) {
                activity.crosshairIndex = activity.availableIndices.get(i);
            } else {
                activity.crosshairIndex = activity.availableIndices.get(activity.availableIndices.size() - 1);
            }
        } else {
            currentIndex--;
            // Adding the size keeps the remainder non-negative when stepping back from position 0:
            // (3 + -1) % 3 = 2.
            int newIndex = (activity.availableIndices.size() + currentIndex) % activity.availableIndices.size();
            activity.crosshairIndex = activity.availableIndices.get(newIndex);
        }
        activity.updateCrosshair();
    }
}
