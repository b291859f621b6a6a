/*
 * Adapter for app.links.JsonFields: an invented name for an R8-merged material-icons holder. link is the cache
 * field of Icons.Filled.Link: the app builds the vector inline (named "Filled.Link") and stores it here, as
 * the icon file's private cache does. Only this field is used.
 */
package app.links;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class JsonFields {
    public static ImageVector link;

    private JsonFields() {
    }
}
