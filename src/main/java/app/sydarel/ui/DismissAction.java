/*
 * Both kinds of this callback do the same thing: they call dismissDialog with the dialog state and
 * false, then return ca.b0_2.a.
 */
package app.sydarel.ui;

public final class DismissAction implements qa.a_2 {
    public final int kind;
    public final cb.l_2 dialogState;

    public DismissAction(cb.l_2 dialogState, int kind) {
        this.kind = kind;
        this.dialogState = dialogState;
    }

    /**
     * The kind value does not change the result; both branches make the identical dismissDialog
     * call.
     */
    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                cb.l_2 dialogState = this.dialogState;
                StringResources.dismissDialog(dialogState, false);
                return ca.b0_2.a;
            }
            default: {
                cb.l_2 dialogState = this.dialogState;
                StringResources.dismissDialog(dialogState, false);
                return ca.b0_2.a;
            }
        }
    }
}
