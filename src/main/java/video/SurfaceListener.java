/*
 * Connects the remote screen's TextureView to the session's video decoder: when the view's
 * SurfaceTexture becomes available, a Surface over it becomes the session's render target (the
 * session then builds a decoder for it and asks the PC for a keyframe); when the texture goes
 * away, the session drops its target and the texture is released. A size change needs nothing
 * here: the decoder keeps the stream's size and the view's transform does the fitting.
 * kind is the listener variant the remote screen asks for (1: the live screen view).
 */
package video;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import app.ui.InputDispatcher;

public final class SurfaceListener implements TextureView.SurfaceTextureListener {
    public final int kind;
    public final InputDispatcher session;

    public SurfaceListener(int kind, InputDispatcher session) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        this.session.setSurface(new Surface(texture));
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        this.session.setSurface(null);
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
