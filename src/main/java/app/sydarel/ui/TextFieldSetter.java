/*
 * The change handlers of text fields that write what is typed into the field's state, one per
 * kind: 10 the vault password field, 17 the new family's name field and 23 the invite's Telegram
 * handle field (kept as typed), 14 and 15 the child PIN and its repetition in the child rules
 * editor (digits only, at most 8, the longest PIN the rules accept).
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
            case 17:
            case 23:
                this.state.setValue(text);
                break;
            case 14:
            case 15: {
                StringBuilder digits = new StringBuilder();
                for (int i = 0; i < text.length() && digits.length() < 8; i++) {
                    char c = text.charAt(i);
                    if (c >= '0' && c <= '9') {
                        digits.append(c);
                    }
                }
                this.state.setValue(digits.toString());
                break;
            }
            default:
                throw new IllegalArgumentException("case " + this.kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
