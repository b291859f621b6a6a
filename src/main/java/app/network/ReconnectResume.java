/*
 * Keeps LiveConnection.connectAndRetry's suspended state, including a saved state value, between
 * resumptions; on resume it stores the result, sets label's sign bit and calls connectAndRetry
 * again, passing itself.
 */
package app.network;

import kotlinx.coroutines.Job;

/**
 * Continuation for LiveConnection.connectAndRetry: stores the resumed result and
 * re-enters connectAndRetry.
 */
public final class ReconnectResume extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ReconnectResume(LiveConnection owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    public final LiveConnection owner;
    public int label;
    public Job state;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return LiveConnection.connectAndRetry(owner, this);
    }
}
