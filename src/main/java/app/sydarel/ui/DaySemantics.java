/*
 * The semantics block of a day chip in the quiet-hours day picker. The chip itself shows the
 * short day name ("fr_day_<code>"); for accessibility services it is described by the long name
 * ("fr_day_long_<code>", as the day rows of the limit-period list show it). The kind is the one
 * the chip row passes (0); there is no other kind.
 */
package app.sydarel.ui;

import app.strings.Localizer;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DaySemantics implements Function1 {
    public final int kind;
    public final String day;

    public DaySemantics(String day, int kind) {
        this.kind = kind;
        this.day = day;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription(semantics, Localizer.localize("fr_day_long_" + this.day));
        return Unit.INSTANCE;
    }
}
