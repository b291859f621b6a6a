/*
 * Saves the state of a suspended `performFling` call on `owner` and, when resumed, calls it again
 * passing itself.
 */
package app.ui;

import app.collections.t_2;

public final class DecayContinuation extends ia.c_2 {
    public t_2 resultRef;
    public Object value;
    public int stateBits;
    public final FamilyMember owner;

    public DecayContinuation(FamilyMember familyMember, ia.c_2 continuation) {
        super(continuation);
        this.owner = familyMember;
    }

    @Override
    public final Object q(Object obj) {
        this.value = obj;
        // The top bit is set on every resume before the saved state is handed back to
        // `performFling`.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.performFling(0L, this);
    }
}
