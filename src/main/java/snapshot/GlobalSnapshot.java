/*
 * Global snapshot whose C and u wrap the given callbacks in w0_2 or c1_2, pass them through n_2 to
 * o_2.f and cast the result, while m calls o_2.a().
 */
package snapshot;

import androidx.compose.runtime.snapshots.ReadonlySnapshot;

import androidx.compose.runtime.snapshots.Snapshot;

import androidx.compose.runtime.snapshots.MutableSnapshot;

import androidx.compose.runtime.snapshots.SnapshotIdSet;

import app.support.c1_2;
import app.support.w0_2;

import snapshot.n_2;
import snapshot.o_2;
import snapshot.u_2;

public final class GlobalSnapshot extends MutableSnapshot {
    public GlobalSnapshot(long j, SnapshotIdSet snapshotIdSet, kotlin.jvm.functions.Function1 actionCallback, kotlin.jvm.functions.Function1 actionCallback2) {
        super(j, snapshotIdSet, actionCallback, actionCallback2);
    }

    @Override
    public final MutableSnapshot C(kotlin.jvm.functions.Function1 actionCallback, kotlin.jvm.functions.Function1 actionCallback2) {
        w0_2 itemProvider = new w0_2(3, actionCallback, actionCallback2);
        return (MutableSnapshot) (Snapshot) o_2.f(new n_2(itemProvider, 0));
    }

    @Override
    public final void c() {
        // o() runs while holding o_2.c, the same lock LambdaDispatcher kind 0 holds while
        // notifying observers.
        synchronized (o_2.c) {
            o();
        }
    }

    @Override
    public final void k() {
        u_2.h();
        throw null;
    }

    @Override
    public final void l() {
        u_2.h();
        throw null;
    }

    @Override
    public final void m() {
        o_2.a();
    }

    @Override
    public final Snapshot u(kotlin.jvm.functions.Function1 actionCallback) {
        return (ReadonlySnapshot) (Snapshot) o_2.f(new n_2(new c1_2(actionCallback, 1), 0));
    }

    /**
     * Always throws, so callers must apply changes through the global-advance path the message
     * names.
     */
    @Override
    public final u_2 w() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }
}
