/*
 * Draws a one-line text label from a PcState, with the string key chosen by kind. Both kinds draw
 * only when composer.S accepts the changed flags, and call composer.V otherwise.
 */
package app.sydarel.ui;

import app.strings.Localizer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.remote.PcState;

public final class LockStatusLabel implements Function2 {
    public final int kind;
    public final PcState state;

    public LockStatusLabel(PcState pcState, int kind) {
        this.kind = kind;
        this.state = pcState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int changed = (Integer) arg2;
                // Example: changed = 2 gives 2 & 3 = 2, so the second argument is false; 0 or 3
                // makes it true.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Only an explicit Boolean.FALSE gives "res_not_locked"; true and null both
                    // give "unlock_sydarel".
                    String key = Intrinsics.areEqual(state.locked, Boolean.FALSE) ? "res_not_locked" : "unlock_sydarel";
                    a2.j5_2.b(Localizer.localize(key), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Any non-null region, whatever its value, shows "rl_region_clear", and a null
                    // region shows "rl_region".
                    a2.j5_2.b(Localizer.localize(state.region != null ? "rl_region_clear" : "rl_region"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
