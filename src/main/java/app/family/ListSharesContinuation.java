/*
 * Saved state for a suspended ShareService.listShares call; q stores the resumed value, sets
 * label's sign bit and re-enters listShares with a null first argument and this object.
 */
package app.family;

/** Suspended state of ShareService.listShares. */
public final class ListSharesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ShareService ref; public int label;
    public Object result; public final ShareService shareService;

    public ListSharesContinuation(ShareService shareService, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.shareService = shareService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return shareService.listShares(null, this);
    }
}
