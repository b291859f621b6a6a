/*
 * Adapter for y1.e_2: an R8-merged material-icons holder.
 *   c()  = Icons.Filled.Notifications (the "alerts" item of the bottom navigation; from context);
 *   d    = the cache field of Icons.Filled.TouchApp (the app builds "Filled.TouchApp" inline and
 *          stores it here);
 *   d()  = taken as the Icons.Filled.TouchApp getter (same name as the cache field; used for the
 *          open-panel, scan and start buttons; unsure).
 */
package y1;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.NotificationsKt;
import androidx.compose.material.icons.filled.TouchAppKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class e_2 {
    public static ImageVector d;

    private e_2() {
    }

    public static ImageVector c() {
        return NotificationsKt.getNotifications(Icons.Filled.INSTANCE);
    }

    public static ImageVector d() {
        return TouchAppKt.getTouchApp(Icons.Filled.INSTANCE);
    }
}
