/*
 * A progress callback of the PDF tools that reports nowhere: PdfJob's split mode writes each part
 * with it, since the split shows no progress per part (kind 15 is the only kind made). It takes
 * the fraction written and returns Unit.
 */
package coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressReporter implements Function1 {
    public final int kind;

    public ProgressReporter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object fraction) {
        if (this.kind != 15) {
            throw new IllegalArgumentException("case " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
