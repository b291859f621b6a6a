/*
 * Holds the suspended state of NotificationHelper.findAlert, keeping a PushNotice between
 * suspensions.
 */
package app.strings;

import app.network.PushNotice;

public final class ResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PushNotice L$0;
    public Object result;
    public int label;
    public final NotificationHelper this$0;

    public ResumeContinuation(NotificationHelper notificationHelper, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = notificationHelper;
    }

    /**
     * On resume it stores the result and calls findAlert again with itself as the continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.findAlert(null, this);
    }
}
