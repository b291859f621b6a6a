/*
 * The label of a settings button (SettingsContentLambda kind 0): the button's text, in the theme's
 * primary colour while the action is available and in the muted colour while it is not.
 */
package app.sydarel.ui;

import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ButtonLabelContent implements Function3 {
    public final String label;
    public final boolean enabled;
    public final OceanColors colors;

    public ButtonLabelContent(String label, boolean enabled, OceanColors colors) {
        this.label = label;
        this.enabled = enabled;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            a2.j5_2.b(this.label, null, this.enabled ? this.colors.primary : this.colors.textMuted, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getLabelLarge(),
                    composer, 0, 0, 65530);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
