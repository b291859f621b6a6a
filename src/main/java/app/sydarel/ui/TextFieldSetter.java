/*
 * The change handler of the vault's unlock code field (kind 10): it writes what is typed into the
 * field's state.
 */
package app.sydarel.ui;

import androidx.compose.runtime.MutableState;

public final class TextFieldSetter implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final MutableState state;

    public TextFieldSetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        String text = (String) value;
        switch (this.kind) {
            case 10:
                this.state.setValue(text);
                break;
            default:
                throw new IllegalArgumentException("case " + this.kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
