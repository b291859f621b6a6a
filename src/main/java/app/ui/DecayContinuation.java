/*
 * Saves the state of a suspended `performFling` call on `owner` and, when resumed, calls it again
 * passing itself.
 */
package app.ui;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class DecayContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ObjectRef resultRef;
    public Object value;
    public int stateBits;
    public final FamilyMember owner;

    public DecayContinuation(FamilyMember familyMember, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = familyMember;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The top bit is set on every resume before the saved state is handed back to
        // `performFling`.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.performFling(0L, this);
    }
}
