/*
 * When invoked with no arguments, this builds a PageLoadTask from the captured activity,
 * repository and two state holders. It passes the task, with the captured scope, to cb.x_2.s and
 * returns ca.b0_2.a; each call starts a new task.
 */
package app.sydarel.ui;

public final class PageActionLauncher implements qa.a_2 {
    /**
     * Selects the task variant; it is read on every call to a, not once at construction.
     */
    public final int kind;
    public final cb.v_2 scope;
    public final app.norlano.sydarel.MainActivity activity;
    public final pb.y repository;
    public final d2.f1_2 loadState;
    public final d2.f1_2 mapState;

    public PageActionLauncher(cb.v_2 scope, app.norlano.sydarel.MainActivity activity, pb.y repository, d2.f1_2 loadState, d2.f1_2 mapState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.activity = activity;
        this.repository = repository;
        this.loadState = loadState;
        this.mapState = mapState;
    }

    @Override
    public final Object a() {
        // The task gets the same loadState and mapState references this launcher holds, not copies
        // of them.
        cb.v_2 scope = this.scope;
        app.norlano.sydarel.MainActivity activity = this.activity;
        pb.y repo = this.repository;
        d2.f1_2 loadState = this.loadState;
        d2.f1_2 mapState = this.mapState;
        // Any kind other than 0 or 1 starts the task as variant 2.
        PageLoadTask task = new PageLoadTask(activity, repo, loadState, mapState, null, this.kind == 0 || this.kind == 1 ? this.kind : 2);
        cb.x_2.s(scope, null, task, 3);
        return ca.b0_2.a;
    }
}
