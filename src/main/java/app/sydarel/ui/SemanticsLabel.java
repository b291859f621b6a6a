/*
 * The semantics block of a merged row that is read out as one text (kind 1: a day of the usage
 * chart, its date and amount): the row's content description becomes that text.
 */
package app.sydarel.ui;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class SemanticsLabel implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final String label;

    public SemanticsLabel(String label, int kind) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, this.label);
        return kotlin.Unit.INSTANCE;
    }
}
