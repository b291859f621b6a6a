/*
 * Saves the locals of a suspended `FlingCalculator.animateOffset` call: the next state, a velocity
 * holder and the start offset.
 */
package app.ui;

import app.collections.r_2;

public final class OffsetContinuation extends ia.c_2 {
    public FamilyMember nextState;
    public r_2 velocityRef;
    public float startOffset;
    public Object result;
    public int stateBits;
    public final FlingCalculator outer;

    public OffsetContinuation(FlingCalculator flingCalculator, ia.c_2 continuation) {
        super(continuation);
        this.outer = flingCalculator;
    }

    @Override
    public final Object q(Object obj) {
        // Storing the result and setting the top bit must both happen before re-entry, which then
        // gets only this object and `outer`.
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return FlingCalculator.animateOffset(this.outer, null, null, 0.0f, 0.0f, this);
    }
}
