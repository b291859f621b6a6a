/*
 * The onCheckedChange of a settings switch row: writes the new Boolean into the switch's state, so
 * the row redraws with it. kind tells the rows apart (26 the family warnings switch, 27 the safe
 * search switch); both store the value the same way.
 */
package app.strings;

import androidx.compose.runtime.MutableState;

public final class ToggleStateAction implements kotlin.jvm.functions.Function1 {
    public final MutableState state;
    public final int kind;

    public ToggleStateAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object checked) {
        switch (this.kind) {
            case 26:
            case 27:
                this.state.setValue((Boolean) checked);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("case " + this.kind);
        }
    }
}
