/*
 * Holds the suspended locals of `FlingCalculator.flingWithVelocity`: owner, velocities, offset and
 * scroll owner. Its `q` resumes that call with this object as its continuation.
 */
package app.ui;

import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.jvm.internal.Ref.FloatRef;

public final class VelocityContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FlingCalculator owner;
    public ObjectRef velocity;
    public FloatRef offset;
    public FamilyMember scrollOwner;
    public ObjectRef targetVelocity;
    public Object result;
    public int stateBits;

    public VelocityContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        // Every other argument is `null` or 0L, so the resumed call depends on the fields stored
        // here.
        return FlingCalculator.flingWithVelocity(null, null, null, null, null, 0L, this);
    }
}
