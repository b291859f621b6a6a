/*
 * The shape BadgeKt gives the badge, looked up in the theme's shapes through material3's shape
 * tokens. Key 5 is the only one the app asks for: the badge token, fully rounded corners
 * (ShapeKeyTokens.CornerFull), so a small badge is drawn as a dot.
 */
package app.sydarel.job;

import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

public final class BadgeShapes {
    private BadgeShapes() {
    }

    public static Shape shape(int key, Composer composer) {
        if (key != 5) {
            throw new IllegalArgumentException("shape key " + key);
        }
        return ShapesKt.getValue(ShapeKeyTokens.CornerFull, composer, 0);
    }
}
