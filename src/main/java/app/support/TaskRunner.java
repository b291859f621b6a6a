/*
 * Click handler of a settings button (SettingsContentLambda kind 0): runs the button's action and
 * then its follow-up, in that order, each time the button is clicked. Kind 10 is the only kind
 * the settings content makes.
 */
package app.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TaskRunner implements Function0 {
    public final int kind;
    public final Function0 action;
    public final Function0 then;

    public TaskRunner(int kind, Function0 action, Function0 then) {
        this.kind = kind;
        this.action = action;
        this.then = then;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 10) {
            throw new IllegalArgumentException("case " + this.kind);
        }
        this.action.invoke();
        this.then.invoke();
        return Unit.INSTANCE;
    }
}
