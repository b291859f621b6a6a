/*
 * A coroutine block that checks whether the account is restricted (BanStatus.check); the device
 * refresh launches it beside the device list load.
 */
package app.strings;

import kotlin.coroutines.Continuation;

public final class BanStatusChecker implements kotlin.jvm.functions.Function2, kotlin.coroutines.jvm.internal.SuspendFunction, kotlin.jvm.internal.FunctionBase {
    public final boolean force;

    public BanStatusChecker(boolean force, Continuation continuation) {
        this.force = force;
    }

    /** What a cast to a function type checks: the coroutine block takes two arguments. */
    @Override
    public int getArity() {
        return 2;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return BanStatus.check(this.force, (Continuation) continuation);
    }
}
