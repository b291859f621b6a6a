/*
 * Forwards launch input to the launcher on a PairingResponse, which InitLambda kind 0 sets;
 * calling launch before that, or while it is null, throws IllegalStateException.
 */
package ui.host;

import kotlin.Unit;

public final class ManagedActivityResultLauncher extends a0.e_2 {
    public final PairingResponse launcherHolder;

    public ManagedActivityResultLauncher(PairingResponse pairingResponse) {
        this.launcherHolder = pairingResponse;
    }

    public final void launch(Object obj) {
        androidx.activity.result.ActivityResultLauncher launcher = this.launcherHolder.launcher;
        Unit unit = null;
        if (launcher != null) {
            launcher.launch(obj);
            unit = kotlin.Unit.INSTANCE;
        }
        if (unit != null) {
            return;
        }
        throw new IllegalStateException("Launcher has not been initialized");
    }
}
