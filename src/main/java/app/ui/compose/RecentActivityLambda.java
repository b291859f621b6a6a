/*
 * Content of the presence dashboard's "recent" block (DashboardSectionsKt's presence section):
 * kind 1 draws the latest events of the "last" array through ModuleComposablesKt.RecentEvents.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import java.util.Collection;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecentActivityLambda implements Function2 {
    public final int kind;
    public final Collection events;

    public RecentActivityLambda(int kind, Collection events) {
        this.kind = kind;
        this.events = events;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int flags = ((Integer) changedObject).intValue();
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            ModuleComposablesKt.RecentEvents(this.events, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
