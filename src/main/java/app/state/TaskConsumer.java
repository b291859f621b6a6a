/*
 * Reacts to an image being closed, in one of two ways chosen by kind: kind 0 serves a CloseGuard
 * and wakes its CameraSession, and any other kind counts down a SafeCloseImageReaderProxy's outstanding
 * images and passes the close on to its listener.
 */
package app.state;

import androidx.camera.core.SafeCloseImageReaderProxy;

import androidx.camera.core.ForwardingImageProxy.OnImageCloseListener;

import androidx.camera.core.ForwardingImageProxy;

import java.lang.ref.WeakReference;

public final class TaskConsumer implements OnImageCloseListener {
    public final int kind;
    public final Object target;

    public TaskConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onImageClose(ForwardingImageProxy image) throws Exception {
        switch (kind) {
            case 0: {
                // CloseGuard -> CameraSession
                CameraSession session = (CameraSession) ((WeakReference<?>) ((CloseGuard) target).ref).get();
                // A null here means the session was already collected, so the close is simply
                // dropped.
                if (session != null) {
                    session.executor.execute(new DispatchTask(0, session));
                }
                return;
            }
            default: {
                SafeCloseImageReaderProxy self = (SafeCloseImageReaderProxy) target;
                OnImageCloseListener downstream;
                synchronized (self.lock) {
                    int newPending = --self.outstandingImages;
                    // A reader closed while images were still out is really closed only when the
                    // last one returns, e.g. outstandingImages going from 1 to 0 with closed set.
                    if (self.closed && newPending == 0) {
                        self.close();
                    }
                    downstream = (OnImageCloseListener) self.closeListener;
                }
                // The listener is read under the lock but called outside it, so downstream code
                // never runs while self.lock is held.
                if (downstream != null) {
                    downstream.onImageClose(image);
                }
                return;
            }
        }
    }
}
