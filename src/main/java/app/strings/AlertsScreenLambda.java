/*
 * Re-runs AppRoot.AppNavHost with the route state and changed flags captured at construction, so
 * the navigation host can be recomposed on its own with the same arguments.
 */
package app.strings;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

public final class AlertsScreenLambda implements Function2 {
    public final MutableState routeState;
    public final int changed;

    public AlertsScreenLambda(MutableState routeState, int changed) {
        this.routeState = routeState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored flags are passed with bit 0 forced on before updateChangedFlags adjusts them.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AppRoot.AppNavHost(routeState, composer, i);
        return kotlin.Unit.INSTANCE;
    }
}
