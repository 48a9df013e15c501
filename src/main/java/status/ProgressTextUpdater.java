package status;

import android.widget.TextView;

/**
 * Shows a label and a percent in a TextView once posted to the main looper.
 */
public final class ProgressTextUpdater implements Runnable {
    public final TextView view;
    public final String label;
    public final int percent;

    /**
     * percent is shown as given; nothing here limits it to 0..100.
     */
    public ProgressTextUpdater(TextView view, String label, int percent) {
        this.view = view;
        this.label = label;
        this.percent = percent;
    }

    @Override
    public final void run() {
        // E.g. label "RAM" and 75 show "RAM\n75%".
        view.setText(label + "\n" + percent + "%");
    }
}
