/*
 * A checkbox row's click: flips the Boolean state it holds (kind 21: the family pairing card's
 * "the codes match" confirmation).
 */
package handlers;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleHandler implements Function0 {
    public final MutableState state;
    public final int kind;

    public ToggleHandler(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(!(Boolean) this.state.getValue());
        return Unit.INSTANCE;
    }
}
