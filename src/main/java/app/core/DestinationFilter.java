/*
 * Answers, for a given destination, whether its route has no saved state in the owning controller.
 * Both kinds run the same check.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import androidx.navigation.NavDestination;

public final class DestinationFilter implements Function1 {
    public final int kind;
    /**
     * The controller whose savedStates map is consulted on every call.
     */
    public final NavigationController owner;

    public DestinationFilter(NavigationController owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean containsKey;
        NavDestination destination = (NavDestination) obj;
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(destination, "destination");
                containsKey = this.owner.savedStates.containsKey(destination.info.route);
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(destination, "destination");
                containsKey = this.owner.savedStates.containsKey(destination.info.route);
                break;
        }
        // The result is negated, so a route without an entry in savedStates yields true.
        return Boolean.valueOf(!containsKey);
    }
}
