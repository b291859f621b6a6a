/*
 * Two small actions that share one class. The (state, kind) form is a click: kind 0 is the welcome
 * screen's language button, which switches between Arabic and English (the state holds the current
 * language code; the button's content, app.ui.ComposeScreenLambda 12, names the other one). The
 * (force, continuation) form is a coroutine block that checks whether the account is restricted
 * (BanStatus.check); the device refresh launches it beside the device list load.
 */
package app.strings;

import androidx.compose.runtime.State;

import kotlin.coroutines.Continuation;

public final class BanStatusChecker implements kotlin.jvm.functions.Function0, kotlin.jvm.functions.Function2, kotlin.coroutines.jvm.internal.SuspendFunction, kotlin.jvm.internal.FunctionBase {
    public final int kind;
    public final State state;
    public final boolean force;

    public BanStatusChecker(State state, int kind) {
        this.kind = kind;
        this.state = state;
        this.force = false;
    }

    public BanStatusChecker(boolean force, Continuation continuation) {
        this.kind = -1;
        this.state = null;
        this.force = force;
    }

    /** What a cast to a function type checks: 0 for the click, 2 for the coroutine block. */
    @Override
    public int getArity() {
        return this.kind == -1 ? 2 : 0;
    }

    @Override
    public final Object invoke() {
        AppContext.setLocale("ar".equals(this.state.getValue()) ? "en" : "ar");
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return BanStatus.check(this.force, (Continuation) continuation);
    }
}
