/*
 * The icon of the remote session chat's send button (kind 10): the send arrow, in the accent
 * colour while the input holds text to send and muted while it is blank (the button is disabled
 * then).
 */
package app.strings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import app.sydarel.ui.ThemeKt;

public final class ComposeStateLambda implements kotlin.jvm.functions.Function2 {
    public final State input;
    public final int kind;

    public ComposeStateLambda(State input, int kind, byte unused) {
        this.input = input;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        if (this.kind != 10) {
            throw new IllegalArgumentException("case " + this.kind);
        }
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            boolean blank = za.l_2.I((String) this.input.getValue());
            long tint = blank ? ThemeKt.currentColors(composer).mutedText : ThemeKt.currentColors(composer).accent;
            a2.q1_2.b(androidx.compose.material.icons.automirrored.filled.SendKt.getSend(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE),
                    Localizer.localize("send"), null, tint, composer, 0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
