/*
 * Saves the locals of a suspended `FlingCalculator.animateOffset` call: the next state, a velocity
 * holder and the start offset.
 */
package app.ui;

import kotlin.jvm.internal.Ref.FloatRef;

public final class OffsetContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FamilyMember nextState;
    public FloatRef velocityRef;
    public float startOffset;
    public Object result;
    public int stateBits;
    public final FlingCalculator outer;

    public OffsetContinuation(FlingCalculator flingCalculator, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.outer = flingCalculator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Storing the result and setting the top bit must both happen before re-entry, which then
        // gets only this object and `outer`.
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return FlingCalculator.animateOffset(this.outer, null, null, 0.0f, 0.0f, this);
    }
}
