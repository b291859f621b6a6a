/*
 * The retry button under a list that failed to load (kind 16; 17: the passkeys) and the pairing
 * screen's Try again (MainScreenContent mode 0: 11 when the PC could not be read, 12 under the
 * version warning): it bumps the reload counter, which restarts the loading effect keyed on it.
 */
package app.sydarel.ui;

import androidx.compose.runtime.MutableIntState;

public final class RetryCountAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MutableIntState counter;

    public RetryCountAction(MutableIntState counter, int kind) {
        this.kind = kind;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 11:
            case 12:
            case 16:
            case 17:
                this.counter.setIntValue(this.counter.getIntValue() + 1);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("case " + this.kind);
        }
    }
}
