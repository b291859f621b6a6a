/*
 * Adapter (names helper H6): stands for androidx.core.app.NotificationManagerCompat, built here
 * through its package-private constructor; notify forwards to NotificationManagerCompat.from(ctx).
 */
package app.notify;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class NotificationPoster {
    private final NotificationManagerCompat compat;

    public NotificationPoster(Context context) {
        this.compat = NotificationManagerCompat.from(context);
    }

    @SuppressWarnings("MissingPermission")
    public void notify(int id, Notification notification) {
        compat.notify(id, notification);
    }
}
