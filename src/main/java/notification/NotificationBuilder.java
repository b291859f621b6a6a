/*
 * Adapter (names helper H6): a second decompiled name for androidx.core.app.NotificationCompat.Builder
 * (LiveService). Same as app.notify.NotificationBuilder, with the field named silent (mSilent) and
 * limit (limitCharSequenceLength).
 */
package notification;

import android.app.Notification;
import android.content.Context;

public class NotificationBuilder extends app.notify.NotificationBuilder {
    public boolean silent;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    /** NotificationCompat.Builder.limitCharSequenceLength. */
    public static CharSequence limit(CharSequence cs) {
        return styledText(cs);
    }

    @Override
    public Notification build() {
        quiet = quiet || silent;
        return super.build();
    }
}
