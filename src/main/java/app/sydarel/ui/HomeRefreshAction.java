/*
 * The refresh icon of the home screen's greeting row (kind 6): reloads the account's PCs and
 * their state (AppContext.refreshDevices).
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
            default:
                throw new IllegalArgumentException("case " + this.kind);
        }
    }
}
