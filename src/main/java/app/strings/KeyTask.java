/*
 * The effect AppRoot.AppNavHost runs whenever the route asked for from outside (MainActivity's
 * routeState: a notification's "route" extra or a pair link), the setup flag or the current route
 * changes. It opens the asked-for route once: the request is taken (routeState set back to null)
 * and the controller navigates there. While onboarding has not finished the request waits, so a
 * cold start from a link does not skip the setup screens; when setup completes the effect runs
 * again and opens it. A request for the route already shown is just taken. A route the graph does
 * not know is dropped rather than crashing the app.
 */
package app.strings;

import androidx.compose.runtime.MutableState;

import androidx.navigation.NavHostController;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class KeyTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MutableState routeState;
    public final String currentRoute;
    public final NavHostController navController;

    public KeyTask(MutableState routeState, String currentRoute, NavHostController navController, Continuation continuation) {
        super(2, continuation);
        this.routeState = routeState;
        this.currentRoute = currentRoute;
        this.navController = navController;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new KeyTask(this.routeState, this.currentRoute, this.navController, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((KeyTask) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String route = (String) this.routeState.getValue();
        if (route == null || !AppContext.isSetupComplete()) {
            return Unit.INSTANCE;
        }
        this.routeState.setValue(null);
        if (route.equals(this.currentRoute)) {
            return Unit.INSTANCE;
        }
        try {
            this.navController.navigate(route);
        } catch (IllegalArgumentException unknownRoute) {
            // No destination matches the route; the request is dropped.
        }
        return Unit.INSTANCE;
    }
}
