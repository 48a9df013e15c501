// Stand-in for androidx.core.app.NotificationCompat.Builder's fields: build() hands on to it.
package notify;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

public final class NotificationBuilder {
    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public PendingIntent contentIntent;
    public IconCompat largeIcon;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public int priority;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** NotificationCompat.Builder limits the text itself. */
    public static CharSequence prepareText(CharSequence text) {
        return text;
    }

    public Notification build() {
        // Of notification's flags only the ongoing one carries over; NotificationCompat.Builder
        // builds from all of its flags.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setContentIntent(contentIntent)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setPriority(priority);
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon.toIcon(context));
        }
        return builder.build();
    }
}
