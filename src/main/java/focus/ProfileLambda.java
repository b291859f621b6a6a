/*
 * The label of a focus profile chip (kind 2): the profile's name in the interface language, as
 * the module dashboard names items (Arabic name under "ar", else name, else id).
 */
package focus;

import androidx.compose.runtime.Composer;
import app.ui.compose.DashboardSectionsKt;
import app.ui.compose.DialogHost;
import kotlinx.serialization.json.JsonObject;

public final class ProfileLambda implements kotlin.jvm.functions.Function2 {
    public final JsonObject option;
    public final DialogHost host;
    public final int kind;

    public ProfileLambda(JsonObject option, DialogHost host, int kind) {
        this.option = option;
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        if (this.kind != 2) {
            throw new IllegalArgumentException("case " + this.kind);
        }
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            a2.j5_2.b(DashboardSectionsKt.localizedName(this.host, this.option), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
