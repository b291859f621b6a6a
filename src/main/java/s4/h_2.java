/*
 * Adapter (names helper H6): stands for androidx.core.app.NotificationCompat.BigTextStyle, whose
 * bigText setter R8 inlined into a write of b (mBigText). app.notify.NotificationBuilder.setStyle
 * turns it into the real style.
 */
package s4;

import androidx.core.app.NotificationCompat;

public class h_2 {
    public CharSequence b;

    public NotificationCompat.BigTextStyle toStyle() {
        return new NotificationCompat.BigTextStyle().bigText(b);
    }
}
