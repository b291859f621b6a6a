/*
 * The disposal half of the remote screen's keep-awake effect (ContextEffect kind 0): while the
 * screen of a remote session is shown, its activity window keeps the screen on (window flag 128,
 * FLAG_KEEP_SCREEN_ON). When the screen leaves composition, dispose clears that flag again, if the
 * context is an Activity with a window, and closes the remote session (InputDispatcher.close),
 * which ends the streams and releases the decoders. Kind 6 is the only kind the app builds.
 */
package app.screen;

import android.app.Activity;
import android.content.Context;
import android.view.Window;

import androidx.compose.runtime.DisposableEffectResult;

import app.ui.InputDispatcher;

public final class SessionEffect implements DisposableEffectResult {
    public final int kind;
    public final InputDispatcher session;
    public final Context context;

    public SessionEffect(int kind, InputDispatcher session, Context context) {
        this.kind = kind;
        this.session = session;
        this.context = context;
    }

    @Override
    public final void dispose() {
        Context context = this.context;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                window.clearFlags(128);
            }
        }
        this.session.close();
    }
}
