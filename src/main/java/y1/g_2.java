/*
 * Adapter for y1.g_2: an R8-merged material-icons getter holder; c() = Icons.Filled.Settings
 * (the "settings" item of the bottom navigation; read from context).
 */
package y1;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class g_2 {
    private g_2() {
    }

    public static ImageVector c() {
        return SettingsKt.getSettings(Icons.Filled.INSTANCE);
    }
}
