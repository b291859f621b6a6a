/*
 * Keeps LiveConnection.connectAndRetry's suspended state, including a saved state value, between
 * resumptions; on resume it stores the result, sets label's sign bit and calls connectAndRetry
 * again, passing itself.
 */
package app.network;

import cb.l1_2;

/**
 * Continuation for LiveConnection.connectAndRetry: stores the resumed result and
 * re-enters connectAndRetry.
 */
public final class ReconnectResume extends ia.c_2 {
    public ReconnectResume(LiveConnection owner, ia.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    public final LiveConnection owner;
    public int label;
    public l1_2 state;
    public Object result;

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return LiveConnection.connectAndRetry(owner, this);
    }
}
