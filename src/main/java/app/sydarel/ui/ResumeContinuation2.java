/*
 * Continuation for ResumeSupport.resume: q stores the value it is given in result, sets label's
 * sign bit, then calls resume again with itself.
 */
package app.sydarel.ui;

import android.content.Context;

public final class ResumeContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Context L$0;
    public int label;
    public Object result;

    public ResumeContinuation2(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return ResumeSupport.resume(null, null, this);
    }
}
