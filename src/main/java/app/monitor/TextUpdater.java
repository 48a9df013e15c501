/*
 * Runnable that sets a text view's text when run; both modes set the same text.
 */
package app.monitor;

import android.widget.TextView;

public final class TextUpdater implements Runnable {
	public final String text;
	public final TextView view;
	public final int mode;

	public TextUpdater(TextView view, String text, int mode) {
		this.mode = mode;
		this.view = view;
		this.text = text;
	}
	@Override
	public final void run() {
		switch(mode) {
		case 0:
		view.setText(text);
		break;
		default:
		view.setText(text);
		}
	}
}
