/*
 * Runnable that ends a SurfaceRequest: kind 0 cancels its surface future with interruption
 * allowed, and any other kind calls complete() on the request.
 */
package app.state;

import androidx.camera.core.SurfaceRequest;

public final class ReleaseTask implements Runnable {
    public final SurfaceRequest owner;
    public final int kind;

    public ReleaseTask(SurfaceRequest owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                owner.surfaceFuture.cancel(true);
                return;
            default:
                owner.complete();
        }
    }
}
