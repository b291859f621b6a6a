/*
 * Supplies the content of three flow rows, picked by caseIndex, and emits one item per string.
 * Case 0 walks QuietSchedules.CATEGORIES and case 2 walks QuietSchedules.DAYS. Both mark an entry
 * selected when $items contains it and pass a SortAction to a2.z0_2.a. Case 1 walks $items itself
 * and passes an ActionRunner to a2.z0_2.b. Each callback is cached through P and l0 and rebuilt
 * only when one of its keys changes. $enabled is passed to every item.
 */
package app.sydarel.ui;

import java.util.List;

import app.ui.ActionRunner;
import app.family.QuietSchedules;
import app.strings.SwitchLambda;

public final class FlowRowContent implements kotlin.jvm.functions.Function3 {
    public final int caseIndex;
    public final boolean $enabled;
    public final List $items;
    public final kotlin.jvm.functions.Function1 $onClick;

    public FlowRowContent(List list, kotlin.jvm.functions.Function1 actionCallback, boolean z, int i) {
        this.caseIndex = i;
        this.$items = list;
        this.$onClick = actionCallback;
        this.$enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0:
                androidx.compose.foundation.layout.FlowRowScope FlowRow = (androidx.compose.foundation.layout.FlowRowScope) obj;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(FlowRow, "$this$FlowRow");
                // The loop runs only when S returns true. Otherwise the row goes to V and no item
                // is emitted.
                if ($composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    for (String day : (List<String>) QuietSchedules.CATEGORIES) {
                        boolean zContains = this.$items.contains(day);
                        // The checks are joined with | rather than ||, so all four run on every
                        // pass whatever the earlier ones return. A new SortAction replaces the
                        // cached one when any check is true or P returns androidx.compose.runtime.Composer.Companion.getEmpty().
                        boolean zChanged = $composer.changed(this.$onClick) | $composer.changed(zContains) | $composer.changedInstance(this.$items) | $composer.changed(day);
                        Object objRememberedValue = $composer.rememberedValue();
                        if (zChanged || objRememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // zContains is a key because the cached SortAction keeps the value it
                            // was built with. Without that key, a toggled day would reuse a
                            // callback holding the old selection.
                            objRememberedValue = new SortAction(this.$onClick, zContains, this.$items, day, 0);
                            $composer.updateRememberedValue(objRememberedValue);
                        }
                        a2.z0_2.a(zContains, (kotlin.jvm.functions.Function0) objRememberedValue, l2.i_2.d(1259882409, new SwitchLambda(day, 7, (byte) 0), $composer), null, this.$enabled, null, null, null, null, $composer, 384, 4072);
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.foundation.layout.FlowRowScope FlowRow2 = (androidx.compose.foundation.layout.FlowRowScope) obj;
                androidx.compose.runtime.Composer $composer2 = (androidx.compose.runtime.Composer) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(FlowRow2, "$this$FlowRow");
                if ($composer2.shouldExecute((iIntValue2 & 17) != 16, iIntValue2 & 1)) {
                    // The strings come from $items and carry no selected state, so only the
                    // callback, the list and the step serve as keys.
                    for (String step : (List<String>) this.$items) {
                        boolean zChanged2 = $composer2.changed(this.$onClick) | $composer2.changedInstance(this.$items) | $composer2.changed(step);
                        Object objRememberedValue2 = $composer2.rememberedValue();
                        if (zChanged2 || objRememberedValue2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            objRememberedValue2 = new ActionRunner(this.$onClick, this.$items, step, 7);
                            $composer2.updateRememberedValue(objRememberedValue2);
                        }
                        kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) objRememberedValue2;
                        androidx.compose.runtime.internal.ComposableLambdaImpl composable = l2.i_2.d(579907970, new SwitchLambda(step, 8, (byte) 0), $composer2);
                        androidx.compose.runtime.internal.ComposableLambdaImpl composable2 = l2.i_2.d(1461549255, new SwitchLambda(step, 9, (byte) 0), $composer2);
                        // Two labels are built from the same step, with SwitchLambda codes 8 and
                        // 9, and passed as the second and fifth arguments.
                        a2.z0_2.b(function0, composable, null, this.$enabled, composable2, null, null, null, null, $composer2, 12583302);
                    }
                } else {
                    $composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.foundation.layout.FlowRowScope FlowRow3 = (androidx.compose.foundation.layout.FlowRowScope) obj;
                androidx.compose.runtime.Composer $composer3 = (androidx.compose.runtime.Composer) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(FlowRow3, "$this$FlowRow");
                if ($composer3.shouldExecute((iIntValue3 & 17) != 16, iIntValue3 & 1)) {
                    for (String day2 : (List<String>) QuietSchedules.DAYS) {
                        boolean zContains2 = this.$items.contains(day2);
                        // The DaySemantics value depends only on day2, so it is keyed on day2
                        // alone and survives selection changes. It becomes this item's modifier
                        // through androidx.compose.ui.semantics.SemanticsModifierKt.semantics.
                        boolean zChanged3 = $composer3.changed(day2);
                        Object objRememberedValue3 = $composer3.rememberedValue();
                        java.lang.Object composerCompanion = androidx.compose.runtime.Composer.Companion.getEmpty();
                        if (zChanged3 || objRememberedValue3 == composerCompanion) {
                            objRememberedValue3 = new DaySemantics(day2, 0);
                            $composer3.updateRememberedValue(objRememberedValue3);
                        }
                        kotlin.jvm.functions.Function1 actionCallback = (kotlin.jvm.functions.Function1) objRememberedValue3;
                        androidx.compose.ui.Modifier modifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(androidx.compose.ui.Modifier.Companion, false, actionCallback);
                        // Same caching rule as case 0, with 1 as the last SortAction argument. The
                        // modifier goes in as the fourth argument, where case 0 passes null.
                        boolean zChanged4 = $composer3.changed(this.$onClick) | $composer3.changed(zContains2) | $composer3.changedInstance(this.$items) | $composer3.changed(day2);
                        Object objRememberedValue5 = $composer3.rememberedValue();
                        if (zChanged4 || objRememberedValue5 == composerCompanion) {
                            objRememberedValue5 = new SortAction(this.$onClick, zContains2, this.$items, day2, 1);
                            $composer3.updateRememberedValue(objRememberedValue5);
                        }
                        a2.z0_2.a(zContains2, (kotlin.jvm.functions.Function0) objRememberedValue5, l2.i_2.d(2089728163, new SwitchLambda(day2, 10, (byte) 0), $composer3), modifier, this.$enabled, null, null, null, null, $composer3, 384, 4064);
                    }
                } else {
                    $composer3.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
