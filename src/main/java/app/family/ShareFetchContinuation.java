/*
 * Resume state for ServerApi.joinFamily, which may throw ApiException. invokeSuspend stores the
 * result, sets label's sign bit and calls joinFamily again with null arguments and this object.
 * The credentials, byte-array and text fields hold values across suspension points.
 */
package app.family;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.network.ApiException;

public final class ShareFetchContinuation extends ContinuationImpl {
    public Credentials credentials;
    public byte[] firstBytes;
    public String firstText;
    public byte[] secondBytes;
    public String secondText;
    public byte[] thirdBytes;
    public Object result;
    public int label;
    public final ServerApi api;

    public ShareFetchContinuation(ServerApi serverApi, ContinuationImpl continuation) {
        super(continuation);
        this.api = serverApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.api.joinFamily(null, null, null, this);
    }
}
