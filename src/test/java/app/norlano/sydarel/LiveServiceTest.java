package app.norlano.sydarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Onboarding asks for LiveService; started as the system would, it opens the signed live
 * socket, and an alert the server pushes over it is listed on the alerts tab.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveServiceTest extends JobTestBase {
    @Test
    public void onboardingStartsTheLiveConnection() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "owner");
            String accountId = server.state.accounts.keySet().iterator().next();
            Intent live = Shadows.shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedService();
            assertEquals(LiveService.class.getName(), live.getComponent().getClassName());
            Robolectric.buildService(LiveService.class, live).create().startCommand(0, 1);
            Screen.settle(3000);
            assertTrue(String.valueOf(server.log()), server.isLive(accountId));
            // Home's greeting says the live connection is up; a PC's card opens its screen.
            assertTrue(screen.dump(), screen.shows(app.strings.Localizer.localize("live_online")));
            // The foreground notification follows the connection too.
            android.app.Notification shown = Shadows.shadowOf((android.app.NotificationManager) ApplicationProvider.getApplicationContext()
                .getSystemService(android.content.Context.NOTIFICATION_SERVICE)).getNotification(1);
            assertEquals(app.strings.Localizer.localize("live_online"), String.valueOf(shown.extras.getCharSequence(android.app.Notification.EXTRA_TEXT)));
            String pcId = server.addPc(accountId, "Office");
            app.strings.AppContext.refreshDevices();
            Screen.settle(2000);
            screen.clickExact(app.strings.Localizer.localize("screen"));
            Screen.settle(2000);
            assertTrue(screen.dump(), screen.shows("Office") && screen.shows(app.strings.Localizer.localize("session_ended")));
            scenario.onActivity(activity -> activity.getOnBackPressedDispatcher().onBackPressed());
            Screen.settle(1000);
            // A security alert the server pushes over it is listed on the alerts tab with its title and PC.
            server.pushEvent(accountId, stubs.server.Json.of("t", "alert", "id", "al_1", "deviceName", "Office", "deviceId", pcId,
                "alert", stubs.server.Json.of("title", "Wrong password 5 times", "text", "Someone typed a wrong password", "severity", "high",
                    "actions", stubs.server.Json.list(stubs.server.Json.of("label", "Lock PC", "command", "lock")))));
            Screen.settle(2000);
            screen.click(app.strings.Localizer.localize("alerts"));
            assertTrue(screen.dump(), screen.shows("Wrong password 5 times") && screen.shows("Office"));
            // Its action button answers the alert: the PC is sent the action's command.
            screen.click("Lock PC");
            Screen.settle(2000);
            assertEquals(app.strings.Localizer.localize("done"), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            assertTrue(stubs.server.State.listIn(server.state.devices.get(pcId), "commands").stream()
                .anyMatch(command -> "lock".equals(stubs.server.Json.obj(command).get("type"))));
        }
    }
}
