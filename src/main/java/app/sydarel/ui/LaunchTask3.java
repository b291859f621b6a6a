/*
 * A zero-argument callback that carries one of two jobs, chosen by which constructor built it. The
 * list constructor sets mode 0, and invoke hands the list, flag, callback and two states to
 * StringResources.applyConfigs. The scope constructor sets mode 1, and invoke launches a
 * SyncItemCoroutine with the view model, email, flag and activity. Fields are typed Object so both
 * shapes can share them, and invoke casts them back according to mode.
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
/* used only by mode 1, kept out below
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
            default:
                throw new IllegalStateException("mode 1: SyncItemCoroutine is not in the tree, see README");
            /* mode 1 launches sync.loader.SyncItemCoroutine, which is not in the tree; no caller builds it, see README
            default: {
                CoroutineScope scope = (CoroutineScope) this.payload;
                ModuleViewModel repo = (ModuleViewModel) this.source;
                String email = (String) this.text;
                MainActivity activity = (MainActivity) this.activity;
                // In mode 1, invoke only starts the coroutine and returns Unit; the sync work
                // belongs to SyncItemCoroutine.
                CoroutineLauncher.launch(scope, null, new SyncItemCoroutine(repo, email, this.enabled, activity, null), 3);
                break;
            }
            */
        }
        return Unit.INSTANCE;
    }
}
