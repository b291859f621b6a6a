package app.family;

public final class DeleteMailAddressContinuation extends ia.c_2 {
    public int label;
    public Object result;
    public final AccountRepository this$0;

    public DeleteMailAddressContinuation(AccountRepository $receiver, ia.c_2 $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteMailAddress(this);
    }
}
