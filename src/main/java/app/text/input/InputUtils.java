/*
 * Cache of the download icon that the save action of the entry screens (ActionContent) builds path
 * by path the first time it is drawn: the screen reads cachedIconE, builds the icon only while it
 * is still null and stores it here, so later compositions reuse the same ImageVector.
 */
package app.text.input;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class InputUtils {
    public static ImageVector cachedIconE;

    private InputUtils() {
    }
}
