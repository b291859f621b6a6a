/*
 * Cache of the devices icon that the settings screen builds path by path the first time it is
 * drawn (the screen reads devicesIcon, builds the icon only while it is still null, and stores it
 * here), so later compositions reuse the same ImageVector.
 */
package shared;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ExtraIcons {
    public static ImageVector devicesIcon;

    private ExtraIcons() {
    }
}
