/*
 * Runs one of two actions chosen by kind, and the untyped fields are cast to whatever the chosen
 * branch expects.
 */
package app.sydarel.ui;

import app.family.KindPref;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ActionRunner2 implements Function0 {
    public final int kind;
    public final Object receiver;
    public final boolean flag;
    public final Object labelState;
    public final Object valueState;

    /**
     * Used for kind 0, where receiver is a Function3 and both states are androidx.compose.runtime.MutableState.
     */
    public ActionRunner2(final Function3 receiver, final boolean b, final androidx.compose.runtime.MutableState labelState, final androidx.compose.runtime.MutableState valueState) {
        this.kind = 0;
        this.receiver = receiver;
        this.flag = b;
        this.labelState = labelState;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    Function3 contentFunction = (Function3) this.receiver;
                    androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) this.labelState;
                    androidx.compose.runtime.MutableState state2 = (androidx.compose.runtime.MutableState) this.valueState;
                    // Passes the inverted flag, the label text and the value truncated toward zero
                    // to an int; for example 2.9 becomes 2.
                    contentFunction.invoke(!this.flag, (String) state.getValue(),
                            (int) ((Number) state2.getValue()).floatValue());
                    return Unit.INSTANCE;
                }
            default:
                {
                    KindPref kindPref = (KindPref) this.receiver;
                    String s = (String) this.labelState;
                    Function1 actionCallback = (Function1) this.valueState;
                    // The callback runs only when the flag is set and the chosen severity differs
                    // from the current one, so selecting the current value does nothing.
                    if (this.flag && !kindPref.minSeverity.equals(s)) {
                        // The copy changes only minSeverity, and the mask 7 keeps the other fields
                        // as they are.
                        actionCallback.invoke(KindPref.copy(kindPref, false, false, s, 7));
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Used for kind 1, where receiver is the KindPref, labelState is the severity string and
     * valueState is the callback.
     */
    public ActionRunner2(final boolean flag, final KindPref receiver, final String labelState, final Function1 valueState) {
        this.kind = 1;
        this.flag = flag;
        this.receiver = receiver;
        this.labelState = labelState;
        this.valueState = valueState;
    }
}
