/*
 * When invoked with no arguments, this builds a PageLoadTask from the captured activity,
 * repository and two state holders. It passes the task, with the captured scope, to cb.x_2.s and
 * returns kotlin.Unit.INSTANCE; each call starts a new task.
 */
package app.sydarel.ui;

public final class PageActionLauncher implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the task variant; it is read on every call to a, not once at construction.
     */
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final app.norlano.sydarel.MainActivity activity;
    public final kotlinx.serialization.json.JsonObject repository;
    public final androidx.compose.runtime.MutableState loadState;
    public final androidx.compose.runtime.MutableState mapState;

    public PageActionLauncher(kotlinx.coroutines.CoroutineScope scope, app.norlano.sydarel.MainActivity activity, kotlinx.serialization.json.JsonObject repository, androidx.compose.runtime.MutableState loadState, androidx.compose.runtime.MutableState mapState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.activity = activity;
        this.repository = repository;
        this.loadState = loadState;
        this.mapState = mapState;
    }

    @Override
    public final Object invoke() {
        // The task gets the same loadState and mapState references this launcher holds, not copies
        // of them.
        kotlinx.coroutines.CoroutineScope scope = this.scope;
        app.norlano.sydarel.MainActivity activity = this.activity;
        kotlinx.serialization.json.JsonObject repo = this.repository;
        androidx.compose.runtime.MutableState loadState = this.loadState;
        androidx.compose.runtime.MutableState mapState = this.mapState;
        // Any kind other than 0 or 1 starts the task as variant 2.
        PageLoadTask task = new PageLoadTask(activity, repo, loadState, mapState, null, this.kind == 0 || this.kind == 1 ? this.kind : 2);
        cb.x_2.s(scope, null, task, 3);
        return kotlin.Unit.INSTANCE;
    }
}
