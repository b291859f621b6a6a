/*
 * Holds the suspended state of AccountRepository.sendCommand; q stores the resume value, sets
 * label's sign bit and calls sendCommand again with this object.
 */
package app.family;

public final class SendCommandContinuation extends ia.c_2 {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public int label;
    public Object result;
    public final AccountRepository this$0;

    public SendCommandContinuation(AccountRepository $receiver, ia.c_2 $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendCommand(null, null, null, this);
    }
}
