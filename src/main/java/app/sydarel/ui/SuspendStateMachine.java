/*
 * Stores the result of a resumed suspension, then calls ItemReplacer.replaceItems again, passing
 * null as its first argument and itself as the continuation.
 */
package app.sydarel.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine extends ContinuationImpl {
    public Object result;
    public int label;
    public final ItemReplacer this$0;

    public SuspendStateMachine(final ItemReplacer this$0, final ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its lower bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.replaceItems(null, this);
    }
}
