/*
 * Adapter (names helper H6): stands for androidx.core.app.NotificationCompat.Builder, whose setters
 * R8 inlined into direct writes of its package-private fields (mNotification.icon, mContentTitle,
 * mContentText, mPriority, mCategory, mContentIntent, mColor, mSilent) and whose private setFlag and
 * protected static limitCharSequenceLength the code calls. This class keeps those names as public
 * fields and methods and builds a real NotificationCompat.Builder in build().
 */
package app.notify;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

public class NotificationBuilder {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    private final Context context;
    private final String channelId;
    private final ArrayList<Object[]> actions = new ArrayList<>();
    private int flagsSet;
    private int flagsCleared;
    private Bitmap largeIcon;
    private Object style;

    /** Only icon is read from it (the builder's mNotification.icon = small icon). */
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public int priority;
    public String category;
    public PendingIntent contentIntent;
    public int color;
    public boolean quiet;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** NotificationCompat.Builder.limitCharSequenceLength. */
    public static CharSequence styledText(CharSequence cs) {
        if (cs == null) {
            return null;
        }
        return cs.length() > MAX_CHARSEQUENCE_LENGTH ? cs.subSequence(0, MAX_CHARSEQUENCE_LENGTH) : cs;
    }

    /** NotificationCompat.Builder's private setFlag(mask, value), applied to the built Notification. */
    public void setFlag(int mask, boolean value) {
        if (value) {
            flagsSet |= mask;
            flagsCleared &= ~mask;
        } else {
            flagsCleared |= mask;
            flagsSet &= ~mask;
        }
    }

    public NotificationBuilder addAction(int icon, CharSequence title, PendingIntent intent) {
        actions.add(new Object[] {icon, title, intent});
        return this;
    }

    public NotificationBuilder setLargeIcon(Bitmap icon) {
        this.largeIcon = icon;
        return this;
    }

    /** Takes the s4.g_2 (BigPictureStyle) or s4.h_2 (BigTextStyle) adapters, or a real style. */
    public NotificationBuilder setStyle(Object style) {
        this.style = style;
        return this;
    }

    public Notification build() {
        NotificationCompat.Builder b = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setPriority(priority)
                .setCategory(category)
                .setContentIntent(contentIntent)
                .setColor(color)
                .setSilent(quiet);
        if (largeIcon != null) {
            b.setLargeIcon(largeIcon);
        }
        for (Object[] a : actions) {
            b.addAction((Integer) a[0], (CharSequence) a[1], (PendingIntent) a[2]);
        }
        if (style instanceof s4.g_2) {
            b.setStyle(((s4.g_2) style).toStyle());
        } else if (style instanceof s4.h_2) {
            b.setStyle(((s4.h_2) style).toStyle());
        } else if (style instanceof NotificationCompat.Style) {
            b.setStyle((NotificationCompat.Style) style);
        }
        Notification n = b.build();
        n.flags = (n.flags | flagsSet) & ~flagsCleared;
        return n;
    }
}
