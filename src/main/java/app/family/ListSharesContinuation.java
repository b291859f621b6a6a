/*
 * Saved state for a suspended ShareService.listShares call; q stores the resumed value, sets
 * label's sign bit and re-enters listShares with a null first argument and this object.
 */
package app.family;

/** Suspended state of ShareService.listShares. */
public final class ListSharesContinuation extends ia.c_2 {
    public ShareService ref; public int label;
    public Object result; public final ShareService shareService;

    public ListSharesContinuation(ShareService shareService, ia.c_2 continuation) {
        super(continuation);
        this.shareService = shareService;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return shareService.listShares(null, this);
    }
}
