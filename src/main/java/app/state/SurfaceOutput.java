/*
 * DeferrableSurface whose stream output has one of two sources: kind 0 holds a SurfaceRequest and
 * returns that request's surfaceFuture, so the surface arrives when the request supplies it; kind
 * 1 holds a ready Surface and returns it as an already completed future.
 */
package app.state;

import androidx.camera.core.SurfaceRequest;

import android.util.Size;
import android.view.Surface;

public final class SurfaceOutput extends androidx.camera.core.impl.DeferrableSurface {
    public final int kind;
    public final Object surface;

    public SurfaceOutput(Surface surface, Size size, int format) {
        super(size, format);
        this.kind = 1;
        this.surface = surface;
    }

    @Override
    public final com.google.common.util.concurrent.ListenableFuture createStreamOutput() {
        switch (kind) {
            case 0:
                return ((SurfaceRequest) surface).surfaceFuture;
            default:
                return androidx.camera.core.impl.utils.futures.Futures.immediateFuture((Surface) surface);
        }
    }

    public SurfaceOutput(Surface surface) {
        super(androidx.camera.core.impl.DeferrableSurface.SIZE_UNDEFINED, 0);
        this.kind = 1;
        this.surface = surface;
    }

    public SurfaceOutput(SurfaceRequest request, Size size) {
        super(size, 34);
        this.kind = 0;
        this.surface = request;
    }
}
