/*
 * The send button of the remote session chat (kind 1): hands the typed text, trimmed, to the
 * screen's onSend and empties the input. Blank text sends nothing.
 */
package app.strings;

import androidx.compose.runtime.MutableState;

public final class SendActionLambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 onSend;
    public final MutableState input;
    public final int kind;

    public SendActionLambda(kotlin.jvm.functions.Function1 onSend, MutableState input, int kind) {
        this.onSend = onSend;
        this.input = input;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 1) {
            throw new IllegalArgumentException("case " + this.kind);
        }
        String text = ((String) this.input.getValue()).trim();
        if (text.isEmpty()) {
            return kotlin.Unit.INSTANCE;
        }
        this.onSend.invoke(text);
        this.input.setValue("");
        return kotlin.Unit.INSTANCE;
    }
}
