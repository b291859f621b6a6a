/*
 * The window that the home-screen "Lock now" widget opens. It shows no layout of its own, only
 * dialogs over a translucent window, and closes when the last dialog does. When nobody is signed
 * in it says so ("wg_sign_in") and offers to open the app. Otherwise it runs the widget's PC fetch
 * (ActionCoroutine case 19) in its lifecycle scope; that job refreshes the widgets and calls back
 * here: showMessage with "err_network" or "wg_no_pc", or showTargets with each PC's (id, name).
 * Picking a PC asks "wg_lock_confirm"; confirming shows "wg_locking", sends the lock command in
 * the app scope, so it finishes after this window has closed, and the result is shown as a toast.
 */
package app.norlano.sydarel.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.List;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;

import app.core.SwitchedCallable;
import app.strings.AppContext;
import app.strings.Localizer;
import app.sydarel.job.ActionCoroutine;
import app.sydarel.ui.SecurityActionJobKt;

import coroutines.CoroutineLauncher;

public final class LockConfirmActivity extends ComponentActivity {
    /** The PC fetch started by onCreate, or null when nobody is signed in. */
    public Job fetchJob;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppContext.init(getApplication());
        if (!AppContext.isSignedIn()) {
            // Case 28 of SwitchedCallable opens MainActivity in a new task.
            showMessage(Localizer.localize("wg_sign_in"), Localizer.localize("open"), new SwitchedCallable(28, this));
            return;
        }
        fetchJob = CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, (scope, continuation) -> new ActionCoroutine.LockConfirmRemoteSync(this).invoke(scope, (Continuation) continuation), 3);
    }

    /**
     * Shows text under the widget's title with a close button. With a label, a second button runs
     * action before the window closes; without one, action is not used.
     */
    public final void showMessage(String text, String label, Function0 action) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(Localizer.localize("wg_lock_title"))
                .setMessage(text)
                .setPositiveButton(Localizer.localize("close"), (dialog, which) -> finish())
                .setOnCancelListener(dialog -> finish());
        if (label != null && action != null) {
            builder.setNeutralButton(label, (dialog, which) -> {
                action.invoke();
                finish();
            });
        }
        show(builder);
    }

    /** Lists the PCs by name; picking one asks for confirmation before it is locked. */
    public final void showTargets(List<? extends Pair<String, String>> targets) {
        String[] names = new String[targets.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = targets.get(i).getSecond();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(Localizer.localize("wg_lock_title"))
                .setItems(names, (dialog, which) -> confirm(targets.get(which)))
                .setNegativeButton(Localizer.localize("cancel"), (dialog, which) -> finish())
                .setOnCancelListener(dialog -> finish());
        show(builder);
    }

    // For example, a PC named "Office" is asked about as "Lock Office with SydaRel now?".
    private void confirm(Pair<String, String> target) {
        String id = target.getFirst();
        String name = target.getSecond();
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(Localizer.localize("wg_lock_title"))
                .setMessage(Localizer.localize("wg_lock_confirm").replace("{n}", name))
                .setPositiveButton(Localizer.localize("wg_lock"), (dialog, which) -> lock(id, name))
                .setNegativeButton(Localizer.localize("cancel"), (dialog, which) -> finish())
                .setOnCancelListener(dialog -> finish());
        show(builder);
    }

    private void lock(String id, String name) {
        Context context = getApplicationContext();
        Toast.makeText(context, Localizer.localize("wg_locking").replace("{n}", name), Toast.LENGTH_SHORT).show();
        // lockWireguard sends the command, waits for the PC's answer and toasts the outcome, so it
        // runs on the main thread (its requests go to the IO dispatcher).
        CoroutineLauncher.launch(AppContext.scope, kotlinx.coroutines.Dispatchers.getMain(), (scope, continuation) -> SecurityActionJobKt.lockWireguard(context, id, name, (Continuation) continuation), 2);
        finish();
    }

    // A dialog asked for after the window started finishing is dropped.
    private void show(AlertDialog.Builder builder) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        builder.show();
    }
}
