/*
 * Adapter for app.text.input.l_2 (one file imports ac.l_2's icon getter under this name):
 * j() = Icons.Filled.Close, the same getter as ac.l_2.j (read from context: cancel/close buttons,
 * here the "fr_remove_item" button).
 */
package app.text.input;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class l_2 {
    private l_2() {
    }

    public static ImageVector j() {
        return CloseKt.getClose(Icons.Filled.INSTANCE);
    }
}
