/*
 * Restart lambda of the privacy dashboard block (DashboardSectionsKt.privacySection): when Compose
 * recomposes that scope it calls the block again with the captured host and app-picker callback
 * and the flags of the first call, bit 0 forced on and passed through updateChangedFlags. Kind 6
 * is the only kind the dashboard makes.
 */
package app.support;

import androidx.compose.runtime.Composer;
import app.ui.compose.DashboardSectionsKt;
import app.ui.compose.DialogHost;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    public final int changed;
    public final int kind;
    public final DialogHost dashboard;
    public final Function1 onPickApp;

    public ScreenLambda(int changed, int kind, DialogHost dashboard, Function1 onPickApp) {
        this.changed = changed;
        this.kind = kind;
        this.dashboard = dashboard;
        this.onPickApp = onPickApp;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        DashboardSectionsKt.privacySection(this.dashboard, this.onPickApp, composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
