/*
 * A button's click handler that runs a given action: the pairing screen's Done and Scan again
 * buttons all leave the screen through its back action. kind tells the buttons apart (5 Done,
 * 6 to 8 the Scan again buttons of the error, missing-data and version-mismatch states); each
 * runs the same action. The sign-in panel's Scan again buttons use 3 (error) and 4 (expired).
 */
package actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WrappedAction implements Function0 {
    public final Function0 action;
    public final int kind;

    public WrappedAction(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
