/*
 * Click actions that only change screen state, one per kind:
 *   5  leaves the phone step of the key flow: forgets the pairing read there (first) and goes
 *      back to the restore choices (second holds the step name);
 *   7  asks to sign out: first becomes true, which opens the sign-out confirmation;
 *   10 tries again: bumps the retry counter in first, which restarts the request keyed on it;
 *   13 closes the pairing card: first (the PC found) becomes null;
 *   20 asks to leave the family: first (the family screen's dialog) becomes "leave".
 */
package app.sydarel.ui;

import androidx.compose.runtime.MutableState;

public final class StateAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MutableState first;
    public final MutableState second;

    public StateAction(MutableState first, MutableState second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public StateAction(MutableState first, int kind) {
        this(first, null, kind);
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 5:
                this.first.setValue(null);
                this.second.setValue("restore");
                break;
            case 10: {
                Object count = this.first.getValue();
                this.first.setValue(count instanceof Integer ? (Integer) count + 1 : 1);
                break;
            }
            case 13:
                this.first.setValue(null);
                break;
            case 20:
                this.first.setValue("leave");
                break;
            default:
                // 7
                this.first.setValue(Boolean.TRUE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
