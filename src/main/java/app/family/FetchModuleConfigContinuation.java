/*
 * Resume state for ServerApi.fetchModuleConfig, which may throw ApiException. invokeSuspend stores
 * the result, sets label's sign bit and re-enters fetchModuleConfig with null arguments and this
 * object. bytes, the two strings and json persist across the suspension.
 */
package app.family;

import kotlinx.serialization.json.JsonObject;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.network.ApiException;

public final class FetchModuleConfigContinuation extends ContinuationImpl {
    public byte[] bytes;
    public String firstText;
    public String secondText;
    public JsonObject json;
    public Object result;
    public int label;
    public final ServerApi api;

    public FetchModuleConfigContinuation(ServerApi serverApi, ContinuationImpl continuation) {
        super(continuation);
        this.api = serverApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.api.fetchModuleConfig(null, null, null, this);
    }
}
