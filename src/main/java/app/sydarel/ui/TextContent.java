/*
 * The body of the recovery-key card (kind 4): the key, in large monospaced text
 * (LockScreenParts.kt RecoveryKeyText); a tap on the card copies it (RecoveryActions 4).
 */
package app.sydarel.ui;

import androidx.compose.runtime.Composer;

public final class TextContent implements kotlin.jvm.functions.Function3 {
    public final String text;
    public final int kind;

    public TextContent(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            LockScreenPartsKt.RecoveryKeyText(this.text, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
