/*
 * Holds the suspended state of ApiClient.fetchJson between resumptions; on resume it stores the
 * result and calls fetchJson again, passing itself.
 */
package app.network;

/**
 * Continuation for ApiClient.fetchJson: stores the resumed result and re-enters fetchJson.
 */
public final class SendResume extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SendResume(ApiClient owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    public final ApiClient owner;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the sign bit and leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return owner.fetchJson(null, this);
    }
}
