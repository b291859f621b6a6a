/*
 * Holds the suspended locals of `FlingCalculator.flingWithVelocity`: owner, velocities, offset and
 * scroll owner. Its `q` resumes that call with this object as its continuation.
 */
package app.ui;

import app.collections.r_2;
import app.collections.u_2;

public final class VelocityContinuation extends ia.c_2 {
    public FlingCalculator owner;
    public u_2 velocity;
    public r_2 offset;
    public FamilyMember scrollOwner;
    public u_2 targetVelocity;
    public Object result;
    public int stateBits;

    public VelocityContinuation(ga.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        // Every other argument is `null` or 0L, so the resumed call depends on the fields stored
        // here.
        return FlingCalculator.flingWithVelocity(null, null, null, null, null, 0L, this);
    }
}
