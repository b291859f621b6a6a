/*
 * Keeps the state of a paused ServerApi.verifyPasskeyAfterTrustedTime call, with fields for a profile, name and
 * rules. q sets the sign bit of state and calls verifyPasskeyAfterTrustedTime again with null and this object.
 */
package app.family;

public final class SessionSuspendState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public app.ui.ActivityHost profile;
    public Object result;
    public String name;
    public PasskeyAuth rules;
    public final ServerApi owner;
    public int state;

    public SessionSuspendState(ServerApi serverApi, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = serverApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.verifyPasskeyAfterTrustedTime(null, this);
    }
}
