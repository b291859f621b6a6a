/*
 * The merged no-argument lambda class pb.n_2 under the tree's name. Kind 6 is the refresh icon of
 * the home screen's greeting row: reloads the account's PCs and their state
 * (AppContext.refreshDevices). Kind 4 is "try again" on the restricted-account screen
 * (AccountStatusLambda kind 3): asks the server again whether this app or its account is
 * restricted (AppContext.checkBan, forced), which takes the screen away once it is lifted.
 */
package app.sydarel.ui;

import app.strings.AppContext;

public final class HomeRefreshAction implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public HomeRefreshAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6:
                AppContext.refreshDevices();
                return kotlin.Unit.INSTANCE;
            case 4:
                AppContext.checkBan(true);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("case " + this.kind);
        }
    }
}
