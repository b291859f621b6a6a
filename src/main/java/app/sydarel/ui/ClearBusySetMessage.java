/*
 * The change handlers of the two password fields of the password backup form (kinds 16 and 17):
 * the typed text goes into the field's state and the form's message (an error or a result from
 * the last attempt) is cleared, since it no longer matches what is typed.
 */
package app.sydarel.ui;

import androidx.compose.runtime.MutableState;

public final class ClearBusySetMessage implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final MutableState textState;
    public final MutableState messageState;

    public ClearBusySetMessage(MutableState textState, MutableState messageState, int kind) {
        this.kind = kind;
        this.textState = textState;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke(Object value) {
        this.textState.setValue((String) value);
        this.messageState.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
