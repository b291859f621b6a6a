/*
 * The coroutine body LaunchAction3's kind 1 (oc_bio's continue, LockScreenContent's
 * ContinueAction) launches: the sign-in setup (SetupSignInCoroutine) run as
 * ActionCoroutine.CloudBaseCredTask in the scope it is launched in.
 */
package app.sydarel.ui;

import app.norlano.sydarel.MainActivity;
import app.sydarel.job.ActionCoroutine;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchTask implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    private final SetupSignInCoroutine task;

    public LaunchTask(boolean useBiometric, MainActivity activity, String pcName, androidx.activity.compose.ManagedActivityResultLauncher launcher, Function0 onDone, androidx.compose.runtime.MutableState message, androidx.compose.runtime.MutableState busy, Continuation continuation) {
        this.task = new SetupSignInCoroutine(useBiometric, activity, pcName, launcher, onDone, message, busy);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        return new ActionCoroutine.CloudBaseCredTask(task).invoke(scope, (Continuation) continuation);
    }
}
