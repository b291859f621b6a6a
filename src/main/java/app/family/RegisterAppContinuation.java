/*
 * Holds the suspended state of AccountRepository.registerApp; q stores the resume value, flags
 * label and re-enters registerApp with this object.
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
        return this.this$0.registerApp(null, null, null, null, this);
    }
}
