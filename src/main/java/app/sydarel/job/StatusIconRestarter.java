/*
 * Recomposes one BadgeKt.StatusIcon on its own: the restart group of the badge records this with
 * the arguments it drew with (modifier, container and content colours, flags), and the runtime
 * calls it with a composer when only the badge needs drawing again. The low bit of the flags is
 * forced on, so the recorded arguments count as given rather than as defaults.
 */
package app.sydarel.job;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatusIconRestarter implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final long containerColor;
    public final long contentColor;
    public final int changed;

    public StatusIconRestarter(Modifier modifier, long containerColor, long contentColor, int changed) {
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        BadgeKt.StatusIcon(modifier, containerColor, contentColor, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
