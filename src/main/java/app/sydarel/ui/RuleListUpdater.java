/*
 * The change handler of a rules list editor: given the edited list, it writes a copy of the Rules
 * held in state with that list in place of one of its lists. Kind 0 is the blocked-sites list;
 * every other field of the rules is kept.
 */
package app.sydarel.ui;

import java.util.List;

import androidx.compose.runtime.MutableState;
import app.family.Rules;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RuleListUpdater implements Function1 {
    public final MutableState state;
    public final int kind;

    public RuleListUpdater(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
        MutableState state = this.state;
        // 895 is 1023 with bit 7 cleared: only blockSites, the eighth slot, is replaced.
        state.setValue(Rules.copyWith$default((Rules) state.getValue(), null, null, null, null, null, null, null, list, null, null, 895));
        return Unit.INSTANCE;
    }
}
