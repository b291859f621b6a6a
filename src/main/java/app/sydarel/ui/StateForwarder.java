/*
 * Holds the arguments of one StringResources.renderKindPref call and replays them whenever g runs. g
 * passes its first argument through as the androidx.compose.runtime.Composer value, together with androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), and returns
 * kotlin.Unit.INSTANCE.
 */
package app.sydarel.ui;

import app.family.KindPref;

public final class StateForwarder implements kotlin.jvm.functions.Function2 {
    public final boolean $canConfirm;
    public final kotlin.jvm.functions.Function1 $onConfirm;
    public final kotlin.jvm.functions.Function0 $onDismiss;
    public final KindPref $selectedPref;
    public final boolean $showConfirmSessions;
    public boolean $showConfirmSettings;
    public final boolean $showConfirmText;
    public final String $title;

    public StateForwarder(String str, KindPref kindPref, boolean z, boolean z2, boolean z3, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 actionCallback, int caseIndex) {
        this.$title = str;
        this.$selectedPref = kindPref;
        this.$canConfirm = z;
        this.$showConfirmText = z2;
        this.$showConfirmSessions = z3;
        this.$onDismiss = function0;
        this.$onConfirm = actionCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        StringResources.renderKindPref(this.$title, this.$selectedPref, this.$canConfirm, this.$showConfirmText, this.$showConfirmSessions, this.$onDismiss, this.$onConfirm, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
