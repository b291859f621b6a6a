/*
 * A zero-argument callback that carries one of two jobs, chosen by which constructor built it. The
 * list constructor sets mode 0, and invoke hands the list, flag, callback and two states to
 * StringResources.applyConfigs. The scope constructor sets mode 1, and invoke launches a
 * SyncItemCoroutine with the view model, email, flag and activity. Fields are typed Object so both
 * shapes can share them, and invoke casts them back according to mode. SyncItemCoroutine is not in
 * the tree: mode 1 launches the view model's own save of one config switch in its place
 * (ModuleViewModel.saveConfig: the email slot holds the switch's config path, the flag its new value).
 */
package app.sydarel.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import app.norlano.sydarel.MainActivity;
import app.ui.compose.ModuleViewModel;
import coroutines.CoroutineLauncher;
/* not in the tree; mode 1 launches ModuleViewModel.saveConfig in its place
import sync.loader.SyncItemCoroutine;
*/

import java.util.List;

public final class LaunchTask3 implements Function0 {
    public final int mode;
    public final Object payload;
    public final Object source;
    /**
     * In mode 0, text and activity hold the two MutableStates rather than an email and an
     * activity.
     */
    public final Object text;
    public final boolean enabled;
    public final Object activity;

    public LaunchTask3(List list, boolean z, Function1 actionCallback, MutableState mutableState, MutableState mutableState2) {
        this.mode = 0;
        this.payload = list;
        this.enabled = z;
        this.source = actionCallback;
        this.text = mutableState;
        this.activity = mutableState2;
    }

    public LaunchTask3(CoroutineScope scope, ModuleViewModel repo, String email, boolean x, MainActivity activity) {
        this.mode = 1;
        this.payload = scope;
        this.source = repo;
        this.text = email;
        this.enabled = x;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                List list = (List) this.payload;
                Function1 actionCallback = (Function1) this.source;
                MutableState mutableState = (MutableState) this.text;
                MutableState mutableState2 = (MutableState) this.activity;
                StringResources.applyConfigs(list, this.enabled, actionCallback, mutableState, mutableState2);
                break;
            }
            default: {
                CoroutineScope scope = (CoroutineScope) this.payload;
                ModuleViewModel repo = (ModuleViewModel) this.source;
                String email = (String) this.text;
                MainActivity activity = (MainActivity) this.activity;
                // In mode 1, invoke only starts the coroutine and returns Unit; the sync work
                // belongs to SyncItemCoroutine.
                // SyncItemCoroutine is not in the tree: the coroutine runs the view model's save
                // (the revision, one retry on a conflict, the status line).
                // CoroutineLauncher.launch(scope, null, new SyncItemCoroutine(repo, email, this.enabled, activity, null), 3);
                CoroutineLauncher.launch(scope, null, (kotlin.jvm.functions.Function2) (s, c) -> repo.saveConfig(email, this.enabled, activity, (kotlin.coroutines.Continuation) c), 3);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
