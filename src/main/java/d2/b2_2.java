/*
 * A click lambda that R8 merged with others under this name, told apart by a kind number (other
 * kinds are named in comments at their call sites: a new-share action, a context action). Only
 * the kind the built tree constructs is here: 14, a child's row in the invite form's radio list
 * (InviteRoleContent mode 1), which makes that child the selected one (the state takes its id).
 */
package d2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.family.FamilyChild;

public final class b2_2 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object value;
    /** The state the lambda writes; callers hold it as State, it is a MutableState. */
    public final State state;

    public b2_2(int kind, Object value, State state) {
        this.kind = kind;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 14:
                ((MutableState) this.state).setValue(((FamilyChild) this.value).id);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
