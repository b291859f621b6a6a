/*
 * Forwards lifecycle events from an observed owner to one of three targets, chosen by kind. The
 * targets are a navigation controller whose back-stack entries follow the host's state, a tracker
 * whose started flag follows start and stop, and a remote session that releases on stop and
 * refreshes on the next start. The target is stored untyped and cast on every event, so its type
 * must match kind. Only kind 2 is built (the remote screen registers it for its session); kinds 0
 * and 1 stay as written in a block comment and throw (see README).
 */
package app.core;

/* imports of kinds 0 and 1 below (navigation internals, a foreground tracker the tree lacks), see README
import kotlin.collections.CollectionsKt;

*/
import kotlin.Pair;

/* imports of kinds 0 and 1 below, see README
import androidx.navigation.NavBackStackEntry;

*/
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/* imports of kinds 0 and 1 below, see README
import java.util.Iterator;

import app.bundle.BundleFactory;
import app.sydarel.ui.RemoteSession;
import app.monitor.ForegroundTracker;
*/
// Kind 2's session is the remote screen's InputDispatcher: its channel is the messenger and the
// PC's audio player (AacDecoder) the volume control; the stop state is kept on it.
import app.network.JsonHelper;
import app.remote.AacDecoder;
import app.ui.InputDispatcher;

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
/* kinds 0 and 1 (navigation's back-stack observer: library internals; a foreground flag nothing reads, on a ForegroundTracker the tree lacks): no caller builds them; see README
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
*/
            case 0:
            case 1:
                throw new IllegalStateException("LifecycleHandler kind " + this.kind + " is not in the tree (see README)");
            default:
                InputDispatcher remoteSession = (InputDispatcher) this.target;
                if (event != Lifecycle.Event.ON_STOP) {
                    // A start acts only after a recorded stop: it clears the stop state and sends
                    // a refresh message.
                    if (event == Lifecycle.Event.ON_START && remoteSession.stopped) {
                        remoteSession.stopped = false;
                        remoteSession.stoppedAt = 0L;
                        remoteSession.channel.countOutgoing(JsonHelper.jsonObjectOf(new Pair("k", "refresh")));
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
                // The player is released on its own thread, as InputDispatcher.close does.
                AacDecoder volumeControl = remoteSession.getClipChannel();
                if (volumeControl != null) {
                    volumeControl.handler.post(volumeControl::release);
                }
                remoteSession.channel.countOutgoing(JsonHelper.jsonObjectOf(new Pair("k", "release_all")));
                return;
        }
    }
}
