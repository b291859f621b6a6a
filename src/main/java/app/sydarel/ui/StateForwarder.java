/*
 * Holds the arguments of one Strings.renderKindPref call and replays them whenever g runs. g
 * passes its first argument through as the d2.t_2 value, together with d2.b_2.A(1), and returns
 * ca.b0_2.a.
 */
package app.sydarel.ui;

import app.family.KindPref;

public final class StateForwarder implements qa.e_2 {
    public final boolean $canConfirm;
    public final qa.c_2 $onConfirm;
    public final qa.a_2 $onDismiss;
    public final KindPref $selectedPref;
    public final boolean $showConfirmSessions;
    public boolean $showConfirmSettings;
    public final boolean $showConfirmText;
    public final String $title;

    public StateForwarder(String str, KindPref kindPref, boolean z, boolean z2, boolean z3, qa.a_2 function0, qa.c_2 actionCallback, int caseIndex) {
        this.$title = str;
        this.$selectedPref = kindPref;
        this.$canConfirm = z;
        this.$showConfirmText = z2;
        this.$showConfirmSessions = z3;
        this.$onDismiss = function0;
        this.$onConfirm = actionCallback;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        Strings.renderKindPref(this.$title, this.$selectedPref, this.$canConfirm, this.$showConfirmText, this.$showConfirmSessions, this.$onDismiss, this.$onConfirm, (d2.t_2) obj, d2.b_2.A(1));
        return ca.b0_2.a;
    }
}
