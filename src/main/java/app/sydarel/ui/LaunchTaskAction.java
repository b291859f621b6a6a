/*
 * When invoked, starts an ActivityTask in the captured coroutine scope, passing along the captured
 * session, activity and host state. variant chooses which of two task modes is used.
 */
package app.sydarel.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import app.norlano.sydarel.MainActivity;
import coroutines.CoroutineLauncher;
public final class LaunchTaskAction implements Function0 {
    /**
     * Only 0 is matched. Every other value, negatives included, takes the default branch and
     * passes 1 to ActivityTask.
     */
    public final int variant;
    public final CoroutineScope scope;
    public final FamilyViewModel state;
    public final MainActivity activity;
    public final MutableState host;

    public LaunchTaskAction(CoroutineScope scope, FamilyViewModel state, MainActivity activity, MutableState host, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.state = state;
        this.activity = activity;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                ActivityTask task = new ActivityTask(state, activity, host, null, 0);
                // The null and 3 arguments are the same in both branches; only the last argument
                // of ActivityTask differs.
                CoroutineLauncher.launch(scope, null, task, 3);
                break;
            }
            default: {
                ActivityTask task = new ActivityTask(state, activity, host, null, 1);
                CoroutineLauncher.launch(scope, null, task, 3);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
