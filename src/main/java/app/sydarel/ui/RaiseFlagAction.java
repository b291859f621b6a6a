/*
 * Buttons that open something by raising a Boolean state, one per kind: 14 the family card's
 * "add child" button (opens the add-child form), 28 a security feed item's action icon (asks
 * for the item's follow-up, which the feed loads while the state is true).
 */
package app.sydarel.ui;

import androidx.compose.runtime.MutableState;

public final class RaiseFlagAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MutableState state;

    public RaiseFlagAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 14:
            case 28:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("case " + this.kind);
        }
    }
}
