/*
 * Runs one of many teardown actions, picked by kind, against a target whose type depends on kind.
 * InitLambda and CompositionLambda return these objects to undo the work they just did: InitLambda
 * kinds 0 and 1 pair with kinds 0 and 9 here, and CompositionLambda kinds 0 and 1 pair with kinds
 * 1 and 2. Each case casts target to the type it expects, so a kind paired with the wrong target
 * throws ClassCastException. Every case does one action and returns, and no state is shared
 * between calls.
 */
package ui.host;

/* Imports of the library teardown cases below (Compose foundation/ui, activity-compose), see README.
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import androidx.compose.ui.window.PopupLayout;

import androidx.compose.ui.window.DialogLayout;

import androidx.compose.ui.window.DialogWrapper;
*/

import kotlin.Unit;

import androidx.compose.runtime.DisposableEffectResult;

/* Import of the library text-toolbar case below, see README.
import app.state.e0_2;
*/

import android.view.ActionMode;
import android.view.Window;

/* Unused import of the R8-merged class, see README.
import androidx.lifecycle.q0_2;
*/

import app.strings.Notifications;
/* no caller builds kind 12 and its session classes are not in the tree (see README)
import core.SessionConnection;
import core.SessionController;
*/

/* Imports of the library teardown cases below, see README.
import app.support.x0_2;

import app.ui.screens.c0_2;
import app.ui.screens.q_2;
import app.ui.screens.x_2;
*/

import java.io.File;

/* Imports of the library teardown cases below, see README.
import snapshot.y;

import p3.j1_2;
import p3.v2_2;

import app.sydarel.ui.k2_2;
import app.sydarel.ui.v9_2;

import w1.w0_2;
*/

public final class TaskRunnable implements DisposableEffectResult {
    /**
     * Values 0 to 16 have their own case, and any other value, negatives included, falls to the
     * default branch.
     */
    public final int kind;
    /**
     * Its runtime type must match what the case chosen by kind casts it to.
     */
    public final Object target;

    public TaskRunnable(int i, Object runnable) {
        this.kind = i;
        this.target = runnable;
    }

    @Override
    public final void dispose() {
        androidx.activity.result.ActivityResultLauncher launcher;
        Unit unit;
        switch (this.kind) {
            // Removes the handler that CompositionLambda kind 0 registered with the dispatcher.
            case 1:
                ((StateBackHandler) this.target).remove();
                return;
/* Kinds 0 and 2-11: teardowns of library code R8 merged here (activity-compose launcher, PredictiveBackHandler, Compose foundation/ui holders, text selection, Dialog, Popup, text toolbar); the app constructs none of them, see README.
            case 0:
                PairingResponse pairingResponse = (PairingResponse) this.target;
                launcher = pairingResponse.launcher;
                // unit stays null only when no launcher was ever stored, and that turns into the
                // exception below; otherwise O() runs on the stored launcher.
                if (launcher != null) {
                    launcher.unregister();
                    unit = kotlin.Unit.INSTANCE;
                } else {
                    unit = null;
                }
                if (unit == null) {
                    throw new IllegalStateException("Launcher has not been initialized");
                }
                return;
            // Calls e() on the same callback that CompositionLambda kind 1 registered.
            case 2:
                ((JobBackCallback) this.target).remove();
                return;
            case 3:
                ((q_2) this.target).d = null;
                return;
            case 4:
                c0_2 scopeHolder = (c0_2) this.target;
                x0_2 scope = scopeHolder.c;
                // The held object's a flag is cleared before the reference is dropped, so any
                // other holder of that object also sees it switched off.
                if (scope != null) {
                    scope.a = false;
                }
                scopeHolder.c = null;
                return;
            case 5:
                x_2 flagHolder = (x_2) this.target;
                flagHolder.f = true;
                return;
            case 6:
                ((TextFieldSelectionManager) this.target).n();
                return;
            case 7:
                ((j1_2) this.target).K.a();
                return;
            case 8:
                // After dismiss, the layout's L gets a() and is set to null before requestLayout,
                // so the next layout pass runs without it.
                DialogWrapper dialog = (DialogWrapper) this.target;
                dialog.dismiss();
                DialogLayout dialogLayout = dialog.P;
                v2_2 dialogComposition = dialogLayout.L;
                if (dialogComposition != null) {
                    dialogComposition.a();
                }
                dialogLayout.L = null;
                dialogLayout.requestLayout();
                return;
            case 9:
                // Undoes InitLambda kind 1: L is released and cleared, androidx.lifecycle.ViewTreeLifecycleOwner.set is called with null,
                // and only then is the view that was added to W removed.
                PopupLayout popup = (PopupLayout) this.target;
                v2_2 popupComposition = popup.L;
                if (popupComposition != null) {
                    popupComposition.a();
                }
                popup.L = null;
                popup.requestLayout();
                androidx.lifecycle.ViewTreeLifecycleOwner.set(popup, null);
                popup.W.removeViewImmediate(popup);
                return;
            case 10:
                // Pending work on the text state runs through i() before a() resets that state,
                // and the action mode is finished and set to null, so a repeat call finds nothing
                // to finish.
                q1.g_2 toolbar = (q1.g_2) this.target;
                y textState = toolbar.e;
                e0_2 pending = textState.h;
                if (pending != null) {
                    pending.i();
                }
                textState.a();
                android.view.ActionMode actionMode = toolbar.h;
                if (actionMode != null) {
                    actionMode.finish();
                }
                toolbar.h = null;
                return;
            case 11:
                ((k2_2) this.target).k();
                return;
*/
            /* no caller builds kind 12 and its session classes are not in the tree (see README)
            case 12:
                // Order matters: the session ends, its connection is marked closed and its job is
                // passed to cb.x_2.e with null, and only then is the listener told the reason.
                SessionController session = (SessionController) this.target;
                session.end();
                SessionConnection connection = session.connection;
                connection.closed = true;
                cb.x_2.e(connection.job, null);
                session.listener.b("ended_by_web");
                return;
            */
            case 13:
                // A null window is allowed, and the flag clear is then skipped.
                Window window = (Window) this.target;
                if (window != null) {
                    // 8192 is WindowManager.LayoutParams.FLAG_SECURE
                    window.clearFlags(8192);
                    return;
                }
                return;
/* Kind 14: library teardown R8 merged here; the app constructs it nowhere, see README.
            case 14:
                v9_2 screen = (v9_2) this.target;
                screen.s0 = null;
                screen.k0.e();
                return;
*/
            case 15:
                // The file is deleted only when kotlin.jvm.internal.Intrinsics.areEqual says it differs from AppFiles.activeFile,
                // so the active file is kept.
                File activeFile = Notifications.cacheFile;
                File file = (File) this.target;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(activeFile, file)) {
                    file.delete();
                    return;
                }
                return;
/* Kind 16 and the old default: library teardowns (a closeable resource holder, the selection magnifier state) R8 merged here; the app constructs none of them, see README.
            case 16:
                // The value may be null, and then nothing is closed.
                s1.b_2 resource = (s1.b_2) ((s1.c_2) this.target).c.getValue();
                if (resource != null) {
                    resource.close();
                    return;
                }
                return;
            default:
                // Any kind above 16 expects a w0_2: j() runs first, then i is set to false.
                w0_2 model = (w0_2) this.target;
                model.j();
                model.i.setValue(Boolean.FALSE);
                return;
*/
            default:
                throw new IllegalArgumentException("case " + this.kind);
        }
    }
}
