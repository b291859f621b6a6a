/*
 * Runnable that hands a Surface to a consumer wrapped in a SurfaceResult: kind 0 sends result code
 * 3 and any other kind sends code 4, both with the same surface.
 */
package app.state;

import android.view.Surface;

public final class SurfaceTask implements Runnable {
    public final app.function.Consumer consumer;
    public final Surface surface;
    public final int kind;

    public SurfaceTask(app.function.Consumer consumer, Surface surface, int kind) {
        this.kind = kind;
        this.consumer = consumer;
        this.surface = surface;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                consumer.accept(new SurfaceResult(3, surface));
                return;
            default:
                consumer.accept(new SurfaceResult(4, surface));
        }
    }
}
