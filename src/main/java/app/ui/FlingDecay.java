/*
 * Turns a fling velocity into a scroll delta, runs it through `EdgeFlingHandler`, and returns the
 * consumed amount as a float.
 */
package app.ui;

public final class FlingDecay implements ColorState {
    public final FamilyMember owner;
    public final EdgeFlingHandler velocityTracker;

    public FlingDecay(FamilyMember familyMember, EdgeFlingHandler edgeFlingHandler) {
        this.owner = familyMember;
        this.velocityTracker = edgeFlingHandler;
    }

    @Override
    public final float fling(float f) {
        FamilyMember familyMember = this.owner;
        boolean active = (Boolean) familyMember.canFling.a();
        // A zero velocity passes even when `canFling` reports false; only a non-zero fling on an
        // inactive owner is rejected.
        if (Math.abs(f) != 0.0d && !active) {
            throw new FlingCancelledException("The fling animation was cancelled", 0);
        }
        // The source 2 passed on here makes the edge handler scale the delta by 4 before offering
        // it to the edges.
        long offset = familyMember.toScrollOffset(familyMember.toOffset(f));
        EdgeFlingHandler edgeFlingHandler = this.velocityTracker;
        return familyMember.toFloat(familyMember.fromScrollOffset(edgeFlingHandler.applyEdgeFling(2, offset)));
    }
}
