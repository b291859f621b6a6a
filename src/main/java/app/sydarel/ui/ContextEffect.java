/*
 * Callback with two roles, picked by which constructor built it. Kind 0 is a DisposableEffect
 * body: it adds window flag 128 to the hosting activity and returns a SessionEffect for disposal.
 * Kind 1 handles a picked Uri by recording usage and passing it to the session's file transfer for
 * saving.
 */
package app.sydarel.ui;

import kotlin.Unit;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.Window;

import app.screen.SessionEffect;
import app.norlano.sydarel.MainActivity;
import app.usage.UsageTracker;
import app.ui.FileSaveController;
import app.ui.InputDispatcher;
public final class ContextEffect implements Function1 {
    /**
     * Set only by the constructors: (Context, RemoteSession) gives 0 and (RemoteSession, Context)
     * gives 1, so argument order alone picks the behavior.
     */
    public final int kind;
    public final Context context;
    public final InputDispatcher session;

    public ContextEffect(Context context, InputDispatcher remoteSession) {
        this.kind = 0;
        this.context = context;
        this.session = remoteSession;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) value, "$this$DisposableEffect");
                Context context = this.context;
                // A context that is not an Activity skips the window flag but still gets the
                // SessionEffect.
                Activity activity = context instanceof Activity ? (Activity) context : null;
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        window.addFlags(128);
                    }
                }
                // The returned object is what DisposableEffect keeps and runs when the effect
                // leaves composition.
                return new SessionEffect(6, this.session, context);
            default:
                Uri uri = (Uri) value;
                // A null Uri returns Unit, with no tracking and no save.
                if (uri != null) {
                    UsageTracker.instance.recordFeature("remote.upload");
                    FileSaveController fileSaveController = this.session.fileTransfer;
                    // Kind 1 requires context to be MainActivity; any other Context makes this
                    // cast throw ClassCastException.
                    Context applicationContext = ((MainActivity) this.context).getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    fileSaveController.saveFile(applicationContext, uri, null);
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    public ContextEffect(InputDispatcher remoteSession, Context context) {
        this.kind = 1;
        this.session = remoteSession;
        this.context = context;
    }
}
