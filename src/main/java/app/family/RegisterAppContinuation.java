/*
 * Holds the suspended state of AccountRepository.register; q stores the resume value, flags
 * label and re-enters register with this object.
 */
package app.family;

public final class RegisterAppContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final AccountRepository this$0;

    public RegisterAppContinuation(AccountRepository $receiver, kotlin.coroutines.jvm.internal.ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.register(null, null, null, null, this);
    }
}
