// Stand-in for the API 26 helper that makes an android.app.NotificationChannel: hands on to it.
package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class NotificationHelper {
    /** Nothing needs setting up before a channel is made. */
    public static void prepare() {
    }

    public static NotificationChannel createChannel(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW);
    }
}
