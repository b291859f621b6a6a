/*
 * Holds the suspended state of AccountSecurityRepository.fetchVaultReminders; q stores the resume
 * value, sets label's sign bit and calls that method again with this object.
 */
package app.family;

public final class FetchVaultRemindersContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public int label;
    public Object result;
    public final AccountSecurityRepository this$0;

    public FetchVaultRemindersContinuation(AccountSecurityRepository $receiver, kotlin.coroutines.jvm.internal.ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchVaultReminders(null, this);
    }
}
