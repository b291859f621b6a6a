/*
 * A merged lambda of the step-up check (AccessScreen kind 0), chosen by kind. Kind 9 is its
 * "send again" button: it moves the counter on, and the check that keys its start on the counter
 * sends a new Telegram message.
 */
package app.sydarel.ui;

import androidx.compose.runtime.MutableIntState;

public final class AppContainer implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object capture;

    public AppContainer(Object capture, int kind) {
        this.kind = kind;
        this.capture = capture;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 9: {
                MutableIntState counter = (MutableIntState) this.capture;
                counter.setIntValue(counter.getIntValue() + 1);
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("case " + this.kind);
        }
    }
}
