/*
 * A zero-argument callback that launches a FingerprintDeniedHandler on the given scope. It passes
 * the view model, activity and request through, and mode selects the handler's last argument.
 */
package app.sydarel.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import app.family.FamilyRequest;
import app.norlano.sydarel.MainActivity;
import coroutines.CoroutineLauncher;
public final class LaunchNavTask implements Function0 {
    public final int mode;
    public final CoroutineScope scope;
    public final FamilyViewModel navState;
    public final MainActivity activity;
    public final FamilyRequest store;

    public LaunchNavTask(CoroutineScope scope, FamilyViewModel navState, MainActivity activity, FamilyRequest store, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.navState = navState;
        this.activity = activity;
        this.store = store;
    }

    @Override
    public final Object invoke() {
        kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> handler;
        // The mapping is inverted: mode 0 passes 1 to the handler, and every other mode passes 0.
        switch (this.mode) {
            case 0:
                CoroutineScope coroutineScope = this.scope;
                handler = (scope, continuation) -> FingerprintDeniedHandlerKt.fingerprintDenied(this.navState, this.activity, this.store, 1, continuation);
                CoroutineLauncher.launch(coroutineScope, null, handler, 3);
                break;
            default:
                CoroutineScope coroutineScope2 = this.scope;
                handler = (scope, continuation) -> FingerprintDeniedHandlerKt.fingerprintDenied(this.navState, this.activity, this.store, 0, continuation);
                CoroutineLauncher.launch(coroutineScope2, null, handler, 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
