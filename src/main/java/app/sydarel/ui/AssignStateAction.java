/*
 * Writes the stored Passkey into the target state holder when a() runs. Both kind branches perform
 * the same setValue, so kind never changes the effect.
 */
package app.sydarel.ui;

import app.family.Passkey;

public final class AssignStateAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Passkey value;
    public final androidx.compose.runtime.MutableState target;

    public AssignStateAction(Passkey app, androidx.compose.runtime.MutableState parentActivity, int i) {
        this.kind = i;
        this.value = app;
        this.target = parentActivity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                target.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                target.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
