/*
 * A button that only finishes its step by calling the step's callback: kind 9 the "continue"
 * of the recovery-key confirmation, kind 11 the "Later" / "Done" button of the PC-linking done
 * screen.
 */
package app.sydarel.ui;

public final class FinishAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 callback;

    public FinishAction(kotlin.jvm.functions.Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 9:
            case 11:
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("case " + this.kind);
        }
    }
}
