/*
 * Forwards lifecycle events from an observed owner to one of three targets, chosen by kind. The
 * targets are a navigation controller whose back-stack entries follow the host's state, a tracker
 * whose started flag follows start and stop, and a remote session that releases on stop and
 * refreshes on the next start. The target is stored untyped and cast on every event, so its type
 * must match kind.
 */
package app.core;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;

import androidx.navigation.NavBackStackEntry;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Iterator;

import app.bundle.BundleFactory;
import app.sydarel.ui.RemoteSession;
import app.monitor.ForegroundTracker;
public final class LifecycleHandler implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public LifecycleHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                NavigationController controller = (NavigationController) this.target;
                // The host state is recorded even when there is no graph; entries are updated only
                // once a graph is set.
                controller.hostState = event.getTargetState();
                if (controller.graph != null) {
                    // The loop runs over a copy of the back stack, so changes to the stack during
                    // updateState do not affect the iteration.
                    Iterator it = kotlin.collections.CollectionsKt.toList(controller.backStack).iterator();
                    while (it.hasNext()) {
                        NavBackStackEntry entry = (NavBackStackEntry) it.next();
                        entry.getClass();
                        EntryLifecycle entryLifecycle = entry.lifecycle;
                        entryLifecycle.getClass();
                        // Both the parent state and the host state take the event's target state
                        // before updateState recomputes the entry's own lifecycle.
                        entryLifecycle.stateOwner.parentState = event.getTargetState();
                        entryLifecycle.hostState = event.getTargetState();
                        entryLifecycle.updateState();
                    }
                    return;
                }
                return;
            case 1:
                ForegroundTracker tracker = (ForegroundTracker) this.target;
                // Only start and stop change the flag; every other event is ignored.
                if (event == Lifecycle.Event.ON_START) {
                    tracker.started = true;
                    return;
                } else {
                    if (event == Lifecycle.Event.ON_STOP) {
                        tracker.started = false;
                        return;
                    }
                    return;
                }
            default:
                RemoteSession remoteSession = (RemoteSession) this.target;
                if (event != Lifecycle.Event.ON_STOP) {
                    // A start acts only after a recorded stop: it clears the stop state and sends
                    // a refresh message.
                    if (event == Lifecycle.Event.ON_START && remoteSession.stopped) {
                        remoteSession.stopped = false;
                        remoteSession.stoppedAt = 0L;
                        remoteSession.messenger.send(BundleFactory.create(new Pair("k", "refresh")));
                        return;
                    }
                    return;
                }
                // Repeated stops are ignored until a start clears the flag, so the volume stop and
                // the release_all message happen once per stop.
                if (remoteSession.stopped) {
                    return;
                }
                remoteSession.stopped = true;
                remoteSession.stoppedAt = System.currentTimeMillis();
                remoteSession.volumeControl.stop();
                remoteSession.messenger.send(BundleFactory.create(new Pair("k", "release_all")));
                return;
        }
    }
}
