/*
 * Cache of the "done all" (double check mark) icon that ActionContent builds path by path the first
 * time it is drawn: the screen reads doneAllIcon, builds the icon only while it is still null and
 * stores it here, so later compositions reuse the same ImageVector.
 */
package app.text.input;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class CheckIconCache {
    public static ImageVector doneAllIcon;

    private CheckIconCache() {
    }
}
