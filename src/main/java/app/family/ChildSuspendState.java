/*
 * Keeps the state of a paused ServerApi.passkeyAfterTrustedTime call, with fields for a profile, name, rules
 * and token. q stores the value, sets the sign bit of state and calls passkeyAfterTrustedTime again with null
 * arguments and this object.
 */
package app.family;

public final class ChildSuspendState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public app.ui.ActivityHost profile;
    public Object result;
    public String name;
    public PasskeyAuth rules;
    public String token;
    public final ServerApi owner;
    public int state;

    public ChildSuspendState(ServerApi serverApi, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = serverApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.passkeyAfterTrustedTime(null, null, this);
    }
}
