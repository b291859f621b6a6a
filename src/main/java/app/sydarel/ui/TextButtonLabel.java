/*
 * Renders the label of a text button that shows how many per-category or per-day rules exist. Kind
 * 0 reads the "fr_per_cat" string and the size of rules.cats, and any other kind reads
 * "fr_per_day" and rules.days. Both combine the string and a count suffix with a0.t_2.g and draw
 * the result in the accent color once composer.S accepts the changed flags, calling composer.V
 * otherwise.
 */
package app.sydarel.ui;

import app.strings.Localizer;

import app.family.Rules;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TextButtonLabel implements Function3 {
    public final int kind;
    /**
     * Despite the name, this holds the Rules whose cats or days list is counted.
     */
    public final Rules stats;

    public TextButtonLabel(Rules rules, int kind) {
        this.kind = kind;
        this.stats = rules;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.layout.RowScope textButtonScope = (androidx.compose.foundation.layout.RowScope) arg1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
                int changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    String string = Localizer.localize("fr_per_cat");
                    Rules rules = this.stats;
                    String countSuffix;
                    // An empty list leaves the suffix empty, so the label is the bare string.
                    // Otherwise t.v_2.c builds the suffix from the list size with " (" and ")".
                    if (!rules.cats.isEmpty()) {
                        countSuffix = t.v_2.c(rules.cats.size(), " (", ")");
                    } else {
                        countSuffix = "";
                    }
                    a2.j5_2.b(a0.t_2.g(string, countSuffix), null, ThemeKt.currentColors(composer).accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.layout.RowScope textButtonScope = (androidx.compose.foundation.layout.RowScope) arg1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
                int changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    String string = Localizer.localize("fr_per_day");
                    Rules rules = this.stats;
                    String countSuffix;
                    // The same rule as the category branch, applied to rules.days.
                    if (!rules.days.isEmpty()) {
                        countSuffix = t.v_2.c(rules.days.size(), " (", ")");
                    } else {
                        countSuffix = "";
                    }
                    a2.j5_2.b(a0.t_2.g(string, countSuffix), null, ThemeKt.currentColors(composer).accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
