/*
 * Wraps an action and a Boolean MutableState into a no-argument function whose effect depends on
 * mode: modes 0, 2 and 3 run the action only while the flag is false, mode 1 runs it and then sets
 * the flag, and any other mode clears the flag and then runs it.
 */
package app.sydarel.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs the action depending on the mode and the current flag state
public final class ModalAction implements Function0 {
    public final Function0 action;
    public final androidx.compose.runtime.MutableState flag;
    public final int mode;

    public ModalAction(Function0 action, androidx.compose.runtime.MutableState flag, int mode) {
        this.mode = mode;
        this.action = action;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // The flag must hold a non-null Boolean, since the cast unboxes it.
                if (!(Boolean) flag.getValue()) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                action.invoke();
                // Setting the flag after the action makes later mode 0, 2 or 3 calls on the same
                // flag do nothing.
                flag.setValue(true);
                return Unit.INSTANCE;
            case 2:
                if (!(Boolean) flag.getValue()) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                if (!(Boolean) flag.getValue()) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            default:
                flag.setValue(false);
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
