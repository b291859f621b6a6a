/*
 * ForwardingImageProxy with two modes set by the constructor. The single-argument form closes the
 * wrapped image at most once however often close() is called; the session form keeps only a weak
 * reference to its CameraSession and registers TaskConsumer kind 0, so closing it lets the session
 * move on.
 */
package app.state;

import androidx.camera.core.ImageProxy;

import androidx.camera.core.ForwardingImageProxy;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CloseGuard extends ForwardingImageProxy {
    public final int kind;
    public final Object ref;

    public CloseGuard(ImageProxy image) {
        super(image);
        this.kind = 1;
        this.ref = new AtomicBoolean(false);
    }

    @Override
    public void close() {
        switch (kind) {
            case 1:
                // getAndSet makes only the first close, even among concurrent callers, reach
                // super.close().
                if (!((AtomicBoolean) ref).getAndSet(true)) {
                    super.close();
                }
                return;
            default:
                super.close();
        }
    }

    public CloseGuard(ImageProxy image, CameraSession session) {
        super(image);
        kind = 0;
        ref = new WeakReference<>(session);
        addOnImageCloseListener(new TaskConsumer(0, this));
    }
}
