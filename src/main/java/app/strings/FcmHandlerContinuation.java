/*
 * Suspension state for NotificationHelper.handlePush, keeping the SydaRelFcm service and PushRouter
 * across suspension. q stores the resumed value, sets label's sign bit and calls handlePush again
 * with this object.
 */
package app.strings;

import app.network.PushRouter;
import app.norlano.sydarel.SydaRelFcm;

public final class FcmHandlerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int label;
    public SydaRelFcm fcmService;
    public PushRouter repository;

    public FcmHandlerContinuation(kotlin.coroutines.Continuation newInstance) {
        super(newInstance);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return NotificationHelper.handlePush(null, null, this);
    }
}
