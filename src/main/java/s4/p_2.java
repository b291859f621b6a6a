/*
 * Adapter (names helper H6): stands for androidx.core.app.NotificationManagerCompat, built here
 * through its package-private constructor: a(id, n) = notify(id, n), b = the platform
 * NotificationManager it wraps.
 */
package s4;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class p_2 {
    private final NotificationManagerCompat compat;
    public final NotificationManager b;

    public p_2(Context context) {
        this.compat = NotificationManagerCompat.from(context);
        this.b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** NotificationManagerCompat.notify(id, notification); needs POST_NOTIFICATIONS. */
    @SuppressWarnings("MissingPermission")
    public void a(int id, Notification notification) {
        compat.notify(id, notification);
    }
}
