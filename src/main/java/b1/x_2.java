/*
 * Merged composable lambdas, chosen by kind. Kind 10 is the label of a viewer's remove button in
 * the remote session's viewers list (AccessScreen kind 1): "Decline" while the viewer waits for
 * approval, "Remove" once they watch.
 */
package b1;

import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import app.remote.Guest;
import app.strings.Localizer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class x_2 implements Function3 {
    public final int kind;
    public final Object capture;

    public x_2(int kind, Object capture) {
        this.kind = kind;
        this.capture = capture;
    }

    @Override
    public final Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        if (this.kind != 10) {
            throw new IllegalArgumentException("case " + this.kind);
        }
        Guest guest = (Guest) this.capture;
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            a2.j5_2.b(Localizer.localize("pending".equals(guest.state) ? "gu_deny" : "gu_remove"), null, app.sydarel.ui.ThemeKt.currentColors(composer).error, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getLabelLarge(),
                    composer, 0, 0, 65530);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
