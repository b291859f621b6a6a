/*
 * Runs a click that starts background work: it sets the given state objects, builds a coroutine
 * body and passes it to cb.x_2.s on the captured scope. Two constructors fill the same fields with
 * different meanings, and kind, fixed by which constructor ran, tells invoke how to read them.
 */
package app.sydarel.ui;

import app.norlano.sydarel.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Sets the busy state and launches the matching coroutine in the given scope.
public final class LaunchAction3 implements Function0 {
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState urlState;
    public final androidx.compose.runtime.MutableState busyState;
    public final boolean enabled;
    public final MainActivity activity;
    public final Function0 onDone;
    public final Object pending;
    public final Object extra;

    /**
     * Kind 0: urlState holds the string to act on, while pending and extra hold state objects.
     */
    public LaunchAction3(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState urlState, androidx.compose.runtime.MutableState busyState, androidx.compose.runtime.MutableState pending, MainActivity activity, boolean enabled, Function0 onDone, androidx.compose.runtime.MutableState extra) {
        this.kind = 0;
        this.scope = scope;
        this.urlState = urlState;
        this.busyState = busyState;
        this.pending = pending;
        this.activity = activity;
        this.enabled = enabled;
        this.onDone = onDone;
        this.extra = extra;
    }

    /**
     * Kind 1: pending holds the url and extra holds the launcher. The job is always launched, with
     * no null check.
     */
    public LaunchAction3(MainActivity activity, kotlinx.coroutines.CoroutineScope scope, androidx.activity.compose.ManagedActivityResultLauncher launcher, androidx.compose.runtime.MutableState urlState, androidx.compose.runtime.MutableState busyState, String url, Function0 onDone, boolean enabled) {
        this.kind = 1;
        this.scope = scope;
        this.urlState = urlState;
        this.busyState = busyState;
        this.enabled = enabled;
        this.activity = activity;
        this.pending = url;
        this.extra = launcher;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Its coroutine (a LaunchAction taking the activity, the string and three states)
                // is not in the tree; the tree's LaunchAction is the item send's launcher.
                throw new UnsupportedOperationException("kind 0");
                /* Launches an absent coroutine:
                androidx.compose.runtime.MutableState pendingState = (androidx.compose.runtime.MutableState) this.pending;
                androidx.compose.runtime.MutableState extraState = (androidx.compose.runtime.MutableState) this.extra;
                String value = (String) this.urlState.getValue();
                // A null value makes the click do nothing: no state changes and no job starts.
                if (value != null) {
                    androidx.compose.runtime.MutableState busy = this.busyState;
                    // busy is set to TRUE and pendingState cleared before launch. Both states,
                    // along with extraState, are passed into LaunchAction.
                    busy.setValue(Boolean.TRUE);
                    pendingState.setValue(null);
                    LaunchAction job = new LaunchAction(this.activity, value, this.enabled, this.onDone, extraState, pendingState, busy, null);
                    cb.x_2.s(this.scope, null, job, 3);
                }
                break;
                */
            }
            default: {
                String url = (String) this.pending;
                androidx.activity.compose.ManagedActivityResultLauncher launcher = (androidx.activity.compose.ManagedActivityResultLauncher) this.extra;
                androidx.compose.runtime.MutableState flag = this.urlState;
                // In this branch urlState receives TRUE and busyState receives null, and both are
                // passed to LaunchTask.
                flag.setValue(Boolean.TRUE);
                androidx.compose.runtime.MutableState cleared = this.busyState;
                cleared.setValue(null);
                LaunchTask job = new LaunchTask(this.enabled, this.activity, url, launcher, this.onDone, cleared, flag, null);
                cb.x_2.s(this.scope, null, job, 3);
            }
        }
        return Unit.INSTANCE;
    }
}
