/*
 * Suspension state for NotificationHelper.handlePush, keeping the SydaRelFcm service and PushRouter
 * across suspension. q stores the resumed value, sets label's sign bit and calls handlePush again
 * with this object.
 */
package app.strings;

import app.network.PushRouter;
import app.norlano.sydarel.SydaRelFcm;

public final class FcmHandlerContinuation extends ia.c_2 {

    public Object result;
    public int label;
    public SydaRelFcm fcmService;
    public PushRouter repository;

    public FcmHandlerContinuation(ga.c_2 newInstance) {
        super(newInstance);
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return NotificationHelper.handlePush(null, null, this);
    }
}
