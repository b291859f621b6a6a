/*
 * Saved state for one suspended ServerApi.putChildPolicy call, resumed through q.
 */
package app.family;

import app.network.ApiException;

/** Suspended state of ServerApi.putChildPolicy. */
public final class PutChildPolicyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String name; public long rev;
    public Object result;
    public int label; public final ServerApi serverApi;

    public PutChildPolicyContinuation(ServerApi serverApi, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.serverApi = serverApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit while keeping its low bits, then re-enters putChildPolicy with
        // null and 0L for every argument but this object.
        this.label |= Integer.MIN_VALUE;
        return serverApi.putChildPolicy(null, null, null, null, 0L, this);
    }
}
