/*
 * Hands a value on to a callback unchanged (kind 1: the pairing card's "Link this PC", whose
 * value goes to the screen's approve callback).
 */
package app.sydarel.ui;

public final class ForwardingCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;

    public ForwardingCallback(kotlin.jvm.functions.Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 1:
                this.callback.invoke(value);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("case " + this.kind);
        }
    }
}
