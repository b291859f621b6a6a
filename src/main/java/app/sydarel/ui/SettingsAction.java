/*
 * The click handler of one item of the settings list: it hands the item's route to navigate.
 * kind picks the item: 11 the plan, 12 the signed-in phones and browsers, 13 the security
 * centre, 14 the news, 15 the remote-session history and 16 the notification settings.
 */
package app.sydarel.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsAction implements Function0 {
    public final Function1 navigate;
    public final int kind;

    public SettingsAction(Function1 navigate, int kind) {
        this.navigate = navigate;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 11:
                this.navigate.invoke("plan");
                break;
            case 12:
                this.navigate.invoke("sessions");
                break;
            case 13:
                this.navigate.invoke("security");
                break;
            case 14:
                this.navigate.invoke("news");
                break;
            case 15:
                this.navigate.invoke("remote_history/all");
                break;
            default:
                this.navigate.invoke("notif_prefs");
                break;
        }
        return Unit.INSTANCE;
    }
}
