/*
 * Opens system settings screens for this app from the stored Context. Case 3 opens notification
 * settings, case 2 opens the app-details screen, and cases 0 and 1 go through StringResources.openScreen.
 * Any other value returns the result of y1.a_2.b.
 */
package app.sydarel.ui;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;

public final class SettingsLauncher implements Function0 {
    public final int caseIndex;
    public final Context context;

    public SettingsLauncher(Context context, int n) {
        this.caseIndex = n;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Intent intent;
        Context context;
        switch (this.caseIndex) {
            default:
                return y1.a_2.b(this.context);
            case 3:
                intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                context = this.context;
                // The package extra tells the notification settings screen which app to show.
                // Unlike case 2, a failure to start this activity propagates to the caller.
                context.startActivity(intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName()));
                return Unit.INSTANCE;
            case 2:
                context = this.context;
                // Any exception from building or starting the app-details intent is caught, so
                // case 2 then returns Unit without opening anything.
                try {
                    intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), (String) null));
                    context.startActivity(intent.addFlags(268435456));
                }
                catch (Exception ex) {}
                return Unit.INSTANCE;
            case 1:
                StringResources.openScreen(this.context);
                return Unit.INSTANCE;
            case 0:
                StringResources.openScreen(this.context);
                return Unit.INSTANCE;
        }
    }
}
