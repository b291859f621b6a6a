/*
 * Forwards launch input to the launcher on a PairingResponse, which InitLambda kind 0 sets;
 * calling launch before that, or while it is null, throws IllegalStateException.
 */
package ui.host;

import ca.b0_2;

public final class LauncherDelegate extends a0.e_2 {
    public final PairingResponse launcherHolder;

    public LauncherDelegate(PairingResponse pairingResponse) {
        this.launcherHolder = pairingResponse;
    }

    public final void launch(Object obj) {
        f.f_2 launcher = this.launcherHolder.launcher;
        b0_2 unit = null;
        if (launcher != null) {
            launcher.N(obj);
            unit = b0_2.a;
        }
        if (unit != null) {
            return;
        }
        throw new IllegalStateException("Launcher has not been initialized");
    }
}
