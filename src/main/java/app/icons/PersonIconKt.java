/*
 * Adapter for app.icons.PersonIconKt: an invented name for an R8-merged material-icons holder. personIcon is the cache
 * field of Icons.Filled.Person: the app builds the vector inline (named "Filled.Person") and stores it here, as
 * the icon file's private cache does. Only this field is used.
 */
package app.icons;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class PersonIconKt {
    public static ImageVector personIcon;

    private PersonIconKt() {
    }
}
