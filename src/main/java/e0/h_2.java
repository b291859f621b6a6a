/*
 * Adapter for e0.h_2: an R8-merged holder of statics (partial).
 *   A() = Icons.Filled.ContentCopy (a "copy" button; from context);
 *   e(builderAction) = kotlinx.serialization.json.JsonKt.Json(Json.Default, builderAction), the
 *       Json { ... } builder with its from-argument left default.
 *   B() = Icons.Filled.Add (passkey add button, PairingScreenContent);
 * Not here (unresolved): D(key, bundle) and E(key, bundle) (saved-state bundle reads in
 * app/sydarel/ui/NavStateRestorer.java).
 */
package e0;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ContentCopyKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class h_2 {

    private h_2() {
    }

    public static ImageVector A() {
        return ContentCopyKt.getContentCopy(Icons.Filled.INSTANCE);
    }

    public static ImageVector B() {
        return androidx.compose.material.icons.filled.AddKt.getAdd(Icons.Filled.INSTANCE);
    }

    public static Json e(Function1 builderAction) {
        return JsonKt.Json(Json.Default, builderAction);
    }
}
