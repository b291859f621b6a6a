/*
 * Cancels a CancellationSignal when invoked; the cause argument is never read, and both kind
 * values run the same cancel call.
 */
package app.passkey;

import android.os.CancellationSignal;

public final class CancelHandler implements kotlin.jvm.functions.Function1 {

    public final int kind;

    public final CancellationSignal signal;

    public CancelHandler(CancellationSignal signal, int kind) {
        this.kind = kind;
        this.signal = signal;
    }

    @Override
    public final Object invoke(Object cause) {
        // Failures while cancelling are ignored.
        switch (this.kind) {
            case 0:
                try {
                    // The break inside try leaves the switch on success, and the one after the
                    // catch covers a thrown exception, so either way kotlin.Unit.INSTANCE is returned.
                    this.signal.cancel();
                    break;
                } catch (Exception ignored) {
                }
                break;
            default:
                try {
                    this.signal.cancel();
                    break;
                } catch (Exception ignored) {
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
