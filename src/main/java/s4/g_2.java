/*
 * Adapter (names helper H6): stands for androidx.core.app.NotificationCompat.BigPictureStyle, whose
 * setters R8 inlined into field writes: b = mPictureIcon, c = mBigLargeIcon, d = mBigLargeIconSet.
 * app.notify.NotificationBuilder.setStyle turns it into the real style.
 */
package s4;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

public class g_2 {
    public IconCompat b;
    public IconCompat c;
    public boolean d;

    public NotificationCompat.BigPictureStyle toStyle() {
        NotificationCompat.BigPictureStyle s = new NotificationCompat.BigPictureStyle();
        if (b != null) {
            s.bigPicture(b.getBitmap());
        }
        if (d) {
            s.bigLargeIcon(c == null ? null : c.getBitmap());
        }
        return s;
    }
}
