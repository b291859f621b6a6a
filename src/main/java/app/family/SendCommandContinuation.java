/*
 * Holds the suspended state of AccountRepository.sendCommand; q stores the resume value, sets
 * label's sign bit and calls sendCommand again with this object.
 */
package app.family;

public final class SendCommandContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public int label;
    public Object result;
    public final AccountRepository this$0;

    public SendCommandContinuation(AccountRepository $receiver, kotlin.coroutines.jvm.internal.ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendCommand(null, null, null, this);
    }
}
