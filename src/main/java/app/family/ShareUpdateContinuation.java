package app.family;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.network.ApiException;

public final class ShareUpdateContinuation extends ContinuationImpl {
    public String firstText;
    public String secondText;
    public long number;
    public Object result;
    public int label;
    public final ServerApi api;

    public ShareUpdateContinuation(ServerApi serverApi, ContinuationImpl continuation) {
        super(continuation);
        this.api = serverApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.api.pushDeviceConfig(null, null, null, null, 0L, this);
    }
}
