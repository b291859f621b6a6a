/*
 * The change handler of one form control: it writes the control's new value into the state the
 * form reads back. Kind 2 is the "once" switch of the share settings (a Boolean), 3 their count
 * field (a number keyboard; only its digits are kept, so a pasted "1 0" gives "10"), 4 the share
 * password field (kept as typed), 8 the confirmation checkbox row of a child's enrolment (a
 * Boolean) and 22 the folder field of a vault entry (kept as typed).
 */
package app.sydarel.ui;

import androidx.compose.runtime.MutableState;

public final class FormFieldUpdater implements kotlin.jvm.functions.Function1 {
    public final MutableState state;
    public final int kind;

    public FormFieldUpdater(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 3) {
            String text = (String) value;
            StringBuilder digits = new StringBuilder();
            for (int i = 0; i < text.length(); i++) {
                if (Character.isDigit(text.charAt(i))) {
                    digits.append(text.charAt(i));
                }
            }
            value = digits.toString();
        }
        this.state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
