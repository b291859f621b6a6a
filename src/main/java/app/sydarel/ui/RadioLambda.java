/*
 * Restart lambda of the Quran radio block (DashboardSectionsKt.radioSection): when Compose
 * recomposes that scope it calls the block again with the flags of the first call, bit 0 forced
 * on and passed through updateChangedFlags.
 */
package app.sydarel.ui;

import androidx.compose.runtime.Composer;
import app.ui.compose.DashboardSectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RadioLambda implements Function2 {
    public final int changed;
    public final int kind;

    public RadioLambda(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        DashboardSectionsKt.radioSection(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
        return Unit.INSTANCE;
    }
}
