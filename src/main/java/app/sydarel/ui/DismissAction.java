/*
 * Both kinds of this callback do the same thing: they call dismissDialog with the dialog state and
 * false, then return kotlin.Unit.INSTANCE.
 */
package app.sydarel.ui;

public final class DismissAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlinx.coroutines.CompletableDeferred dialogState;

    public DismissAction(kotlinx.coroutines.CompletableDeferred dialogState, int kind) {
        this.kind = kind;
        this.dialogState = dialogState;
    }

    /**
     * The kind value does not change the result; both branches make the identical dismissDialog
     * call.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                kotlinx.coroutines.CompletableDeferred dialogState = this.dialogState;
                StringResources.dismissDialog(dialogState, false);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                kotlinx.coroutines.CompletableDeferred dialogState = this.dialogState;
                StringResources.dismissDialog(dialogState, false);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
