/*
 * Writes the stored Passkey into the target state holder when a() runs. Both kind branches perform
 * the same setValue, so kind never changes the effect.
 */
package app.sydarel.ui;

import app.family.Passkey;

public final class AssignStateAction implements qa.a_2 {
    public final int kind;
    public final Passkey value;
    public final d2.f1_2 target;

    public AssignStateAction(Passkey app, d2.f1_2 parentActivity, int i) {
        this.kind = i;
        this.value = app;
        this.target = parentActivity;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                target.setValue(value);
                return ca.b0_2.a;
            }
            default: {
                target.setValue(value);
                return ca.b0_2.a;
            }
        }
    }
}
