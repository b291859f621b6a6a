/*
 * Supplies three composable bodies for a list driven by FamilyViewModel, with variant choosing
 * which one runs. Variant 0 lays out a spacedColumn whose content is a fresh variant-2 instance
 * sharing the same view model and state. Variant 1 shows an outlined fa_leave button. Any other
 * variant shows the fa_no_kids hint above an fa_add_child primary button. Both buttons are
 * disabled while viewModel.busy holds true, and each hands parentState to a click action that is
 * built once per composition slot. Every variant returns Unit.
 */
package app.sydarel.ui;

import l2.i_2;

import androidx.compose.runtime.Composer;

import app.strings.Localizer;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.foundation.layout.ColumnScope;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

import app.sydarel.ui.StateCallback;
public final class ChildListItems implements Function3 {
    /**
     * Selects the branch of invoke; only 0 and 1 have their own cases, so any other value runs the
     * hint-and-add-child body.
     */
    public final int variant;
    public final FamilyViewModel viewModel;
    public final MutableState parentState;

    public ChildListItems(FamilyViewModel viewModel, MutableState mutableState, int i) {
        this.variant = i;
        this.viewModel = viewModel;
        this.parentState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // Bit 0 of the changed flags and the test (flags & 17) != 16 go to shouldExecute.
                // For example, flags of 16 give (16 & 17) == 16, so false is passed. When
                // shouldExecute declines, skipToGroupEnd runs and nothing in the body is
                // re-emitted.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The column's content is a new variant-2 instance wrapped by
                    // l2.i_2.d under key 1644567248, so the add-child body
                    // recomposes through that lambda with this viewModel and parentState.
                    StringResources.spacedColumn(androidx.compose.foundation.layout.c_2.a, 0.0f, null, l2.i_2.d(1644567248, new ChildListItems(this.viewModel, this.parentState, 2), composer), composer, 3078, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    String t3 = Localizer.localize("fa_leave");
                    Modifier j = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.a, 0.0f, 12, 0.0f, 0.0f, 13);
                    // Read on every pass, so the button is enabled exactly while busy is false;
                    // the cast assumes busy stores a Boolean.
                    boolean enabled = !((Boolean) this.viewModel.busy.getValue()).booleanValue();
                    Object objP = composer2.rememberedValue();
                    // The StateAction is created only while the slot still holds EMPTY and is then
                    // stored, so later recompositions reuse the same instance instead of
                    // allocating a new one.
                    if (objP == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        objP = new StateAction(this.parentState, 20);
                        composer2.updateRememberedValue(objP);
                    }
                    StringResources.outlinedButton(t3, j, null, enabled, (Function0) objP, composer2, 24624, 4);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ColumnScope glassCardScope = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                // This body expects its receiver to be a ColumnScope, which it gets when it
                // runs as the content built in variant 0.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(glassCardScope, "$this$GlassCard");
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    StringResources.hintText(Localizer.localize("fa_no_kids"), null, composer3, 0);
                    String t33 = Localizer.localize("fa_add_child");
                    Modifier fillElement = androidx.compose.foundation.layout.c_2.a;
                    boolean enabled2 = !((Boolean) this.viewModel.busy.getValue()).booleanValue();
                    Object objP2 = composer3.rememberedValue();
                    // Same remember pattern as the leave button: a StateCallback over parentState
                    // is created once per slot and reused afterwards.
                    if (objP2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        objP2 = new StateCallback(this.parentState, 18);
                        composer3.updateRememberedValue(objP2);
                    }
                    StringResources.primaryButton(t33, fillElement, null, enabled2, false, (Function0) objP2, composer3, 196656, 20);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
