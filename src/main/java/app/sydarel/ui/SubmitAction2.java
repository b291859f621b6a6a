/*
 * Submits form input through callback, with what it sends chosen by kind. Kind 0 sends the text
 * from za.l_2.Y with resultState's number cut to an int, and kind 1 sends the same text with
 * resultState's string. Any other kind first checks the input as a recovery code.
 */
package app.sydarel.ui;

import app.strings.Localizer;

import androidx.compose.runtime.MutableState;
import codes.PairCodes;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SubmitAction2 implements Function0 {
    public final int kind;
    public final Function2 callback;
    public final MutableState inputState;
    public final MutableState resultState;

    public SubmitAction2(Function2 function2, MutableState mutableState, MutableState resultMutableState, int kind) {
        this.kind = kind;
        this.callback = function2;
        this.inputState = mutableState;
        this.resultState = resultMutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                String trimmed = za.l_2.Y((String) this.inputState.getValue()).toString();
                // The float is cast toward zero, so 2.9 becomes 2 and -0.5 becomes 0.
                Integer value = (int) ((Number) this.resultState.getValue()).floatValue();
                this.callback.invoke(trimmed, value);
                break;
            }
            case 1: {
                String trimmed = za.l_2.Y((String) this.inputState.getValue()).toString();
                String str = (String) this.resultState.getValue();
                this.callback.invoke(trimmed, str);
                break;
            }
            default: {
                String normalizeRecoveryCode = PairCodes.normalizeRecoveryCode((String) this.inputState.getValue());
                // If InputUtils.normalizeRecoveryCode returns null, the "pair_code_bad" message is
                // stored in resultState and the callback is skipped. Otherwise the callback gets
                // null and the code prefixed with "c-".
                if (normalizeRecoveryCode == null) {
                    this.resultState.setValue(Localizer.localize("pair_code_bad"));
                } else {
                    this.callback.invoke(null, "c-".concat(normalizeRecoveryCode));
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
