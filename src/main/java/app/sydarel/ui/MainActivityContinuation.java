/*
 * Holds the state of a suspended StringResources.loadData call. When it resumes, invokeSuspend
 * stores the resumed value in result, sets the top bit of stateBits, and calls loadData again with
 * null arguments and this continuation.
 */
package app.sydarel.ui;

import app.norlano.sydarel.MainActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MainActivityContinuation extends ContinuationImpl {

    public MainActivity activity;
    public String mode;
    public kotlinx.coroutines.CoroutineScope scope;
    public Object result;
    public int stateBits;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return StringResources.loadData(null, null, this);
    }

    public MainActivityContinuation(Continuation<Object> continuation) {
        super(continuation);
    }
}
