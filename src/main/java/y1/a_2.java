/*
 * Adapter for y1.a_2: an R8-merged holder of statics (partial).
 *   b (field) = cache field of Icons.Filled.PlayArrow (the app builds "Filled.PlayArrow" inline and
 *       stores it here);
 *   d() = Icons.Filled.PhotoCamera (the "camera" item; from context, unsure);
 *   b(context) = navigation-compose's createNavController: a NavHostController with the
 *       ComposeNavGraphNavigator, ComposeNavigator and DialogNavigator added (NavStateRestorer,
 *       SettingsLauncher).
 * Not here (unresolved): a(matcher, int, entry) (app/family/ContactParser.java).
 */
package y1;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PhotoCameraKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.navigation.NavHostController;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.compose.ComposeNavGraphNavigator;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.DialogNavigator;

public final class a_2 {
    public static ImageVector b;

    private a_2() {
    }

    public static ImageVector d() {
        return PhotoCameraKt.getPhotoCamera(Icons.Filled.INSTANCE);
    }

    public static NavHostController b(android.content.Context context) {
        NavHostController controller = new NavHostController(context);
        NavigatorProvider provider = controller.getNavigatorProvider();
        provider.addNavigator(new ComposeNavGraphNavigator(provider));
        provider.addNavigator(new ComposeNavigator());
        provider.addNavigator(new DialogNavigator());
        return controller;
    }
}
