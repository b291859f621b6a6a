/*
 * Suspension state for UploadManager.awaitResult, holding the key being looked up. q stores the
 * resumed value, sets label's sign bit and calls awaitResult on the owner with this object.
 */
package app.strings;

public final class CacheLookupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String key;
    public final UploadManager owner;

    public CacheLookupContinuation(UploadManager uploadManager, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = uploadManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitResult(null, this);
    }

    public Object result;
    public int label;
}
