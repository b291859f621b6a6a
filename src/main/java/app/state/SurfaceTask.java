/*
 * Runnable that hands a Surface to a consumer wrapped in a Result: kind 0 sends result code
 * 3 and any other kind sends code 4, both with the same surface.
 */
package app.state;

import androidx.camera.core.SurfaceRequest.Result;

import android.view.Surface;

public final class SurfaceTask implements Runnable {
    public final androidx.core.util.Consumer consumer;
    public final Surface surface;
    public final int kind;

    public SurfaceTask(androidx.core.util.Consumer consumer, Surface surface, int kind) {
        this.kind = kind;
        this.consumer = consumer;
        this.surface = surface;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                consumer.accept(new Result(3, surface));
                return;
            default:
                consumer.accept(new Result(4, surface));
        }
    }
}
