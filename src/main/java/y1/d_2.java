/*
 * Adapter for y1.d_2: an R8-merged material-icons holder; c is the cache field of
 * Icons.Filled.Search (the app builds the vector inline, named "Filled.Search", and stores it
 * here, as the icon file's private cache does).
 */
package y1;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class d_2 {
    public static ImageVector c;

    private d_2() {
    }
}
