/*
 * Image analyzer that keeps at most one frame in analysis and one newest frame waiting.
 * replaceCurrent wraps a frame in a CloseGuard and starts analyze when idle; while that guard is
 * out, later frames are parked in pendingCloseable or closed. Closing the guard queues
 * DispatchTask 0 on executor, which clears the guard and feeds the parked frame back in. All this
 * state is guarded by lock.
 */
package app.state;

import androidx.camera.core.ImageProxy;

import androidx.camera.core.ImageAnalysisAbstractAnalyzer;

import java.util.concurrent.Executor;

public final class CameraSession extends ImageAnalysisAbstractAnalyzer {
    public CloseGuard pendingGuard = null;
    public ImageProxy pendingCloseable = null;

    public final Object lock = new Object();
    public final Executor executor;

    public CameraSession(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final ImageProxy wrap(androidx.camera.core.impl.ImageReaderProxy currentPayload) {
        return currentPayload.acquireLatestImage();
    }

    @Override
    public final void closePending() {
        synchronized (lock) {
            if (pendingCloseable != null) {
                pendingCloseable.close();
                pendingCloseable = null;
            }
        }
    }

    @Override
    public final void replaceCurrent(ImageProxy current) {
        synchronized (lock) {
            // A detached analyzer closes frames at once, so no image is held.
            if (!attached) {
                current.close();
                return;
            }
            if (pendingGuard != null) {
                // Only frames newer than the one being analysed are parked. E.g. with the guard's
                // frame at 100, a frame at 120 replaces and closes any parked frame, and a frame
                // at 90 is closed.
                if (current.getImageInfo().getTimestamp() > pendingGuard.image.getImageInfo().getTimestamp()) {
                    if (pendingCloseable != null) {
                        pendingCloseable.close();
                    }
                    pendingCloseable = current;
                } else {
                    current.close();
                }
                return;
            }

            final CloseGuard next = new CloseGuard(current, this);
            // Recorded before analyze starts, so frames arriving from now on are parked instead of
            // analysed.
            pendingGuard = next;
            com.google.common.util.concurrent.ListenableFuture streamOutput = analyze(next);
            app.binding.Action onDone = new app.binding.Action(3, next);
            app.common.DirectExecutor direct = app.base.Utils.directExecutor();
            streamOutput.addListener(new app.futures.PairTask(0, streamOutput, onDone), direct);
        }
    }
}
