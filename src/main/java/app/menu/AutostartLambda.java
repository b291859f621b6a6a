/*
 * Content of the privacy dashboard's autostart block (DashboardSectionsKt.privacySection): the
 * summary of the module's autostart object and the way into the autostart review, drawn by
 * ModuleComposablesKt.AutostartSummary. The host is kept for the block's restart key only.
 */
package app.menu;

import androidx.compose.runtime.Composer;
import app.ui.compose.DialogHost;
import app.ui.compose.ModuleComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.JsonObject;

public final class AutostartLambda implements Function2 {
    public final JsonObject autostart;
    public final int pending;
    public final Function1 onPickApp;
    public final DialogHost dashboard;

    public AutostartLambda(JsonObject autostart, int pending, Function1 onPickApp, DialogHost dashboard) {
        this.autostart = autostart;
        this.pending = pending;
        this.onPickApp = onPickApp;
        this.dashboard = dashboard;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int flags = ((Integer) changedObject).intValue();
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            ModuleComposablesKt.AutostartSummary(this.autostart, this.pending, this.onPickApp, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
