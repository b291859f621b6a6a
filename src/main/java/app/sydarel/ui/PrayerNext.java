/*
 * The change handlers of the key flow's text fields (KeyRecoveryScreen); both write into the
 * state the password and recovery-key steps share. Kind 28 is the account password, kept as
 * typed. Kind 29 is the recovery key: upper-cased, with spaces dropped, since the key is shown in
 * capitals and often copied with spaces between its groups.
 */
package app.sydarel.ui;

import androidx.compose.runtime.MutableState;

import java.util.Locale;

public final class PrayerNext implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final MutableState textState;

    public PrayerNext(MutableState textState, int kind) {
        this.kind = kind;
        this.textState = textState;
    }

    @Override
    public final Object invoke(Object value) {
        String text = (String) value;
        if (this.kind == 29) {
            text = text.replace(" ", "").toUpperCase(Locale.ROOT);
        }
        this.textState.setValue(text);
        return kotlin.Unit.INSTANCE;
    }
}
