/*
 * Keeps the state of a paused AccountRepository.sendUpdate call: start, end and timestamp longs, a
 * deviceId, a name and a payload. q sets the sign bit of state and calls sendUpdate again with
 * nulls, 0L and this object.
 */
package app.family;

public final class UpdateSuspendState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long end;
    public kotlin.jvm.functions.Function1 payload;
    public Object result;
    public long start;
    public String name;
    public final AccountRepository owner;
    public String deviceId;
    public long timestamp;
    public int state;

    public UpdateSuspendState(AccountRepository accountRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.sendUpdate(null, null, 0L, null, this);
    }
}
