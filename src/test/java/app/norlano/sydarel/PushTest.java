/*
 * Checks push handling end to end under Robolectric against the stub server. Each test resets the
 * app and signs an account up. One test calls the messaging service's callbacks directly; the
 * other runs the live service so an unlock request reaches the phone over its socket.
 * notifications(channel) filters posted notifications by channel, and action(notification, key)
 * finds a button by its localized title. Server state and the server log are then read to confirm
 * what the app sent back.
 */
package app.norlano.sydarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import app.strings.AppContext;
import app.strings.Localizer;
import com.google.firebase.messaging.RemoteMessage;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import stubs.server.Json;

/**
 * SydaRelFcm uploads a new push token, and a pushed notice becomes a notification on its
 * channel unless its type's switch is off. A PC's unlock request over the live socket is
 * notified with Approve / Deny / Lock now; Deny goes through ActionReceiver (a broadcast delivered
 * through the manifest), Approve opens unlock/{dev}/{rid}, where allowing (confirmed) sends the
 * decision to the PC.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends JobTestBase {
    @Before
    public void freshApp() throws Exception {
        // Runs before each test, so every test starts from resetApp's state rather than from what
        // the previous test left behind.
        resetApp();
    }

    private static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    private static List<Notification> notifications(String channel) {
        List<Notification> out = new ArrayList<>();
        // Reads every notification the shadow NotificationManager holds and keeps those whose
        // channel id equals channel; an unused channel gives an empty list.
        for (Notification notification : Shadows.shadowOf(app().getSystemService(NotificationManager.class)).getAllNotifications()) {
            if (channel.equals(notification.getChannelId())) {
                out.add(notification);
            }
        }
        return out;
    }

    @Test
    public void newTokenIsUploadedAndANoticeIsNotified() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "owner");
            String accountId = server.state.accounts.keySet().iterator().next();
            // Builds and creates the service by hand, so its token and message callbacks can be
            // called directly in the test.
            SydaRelFcm fcm = Robolectric.buildService(SydaRelFcm.class).create().get();
            fcm.onNewToken("fcm-token-1");
            // Gives the token upload time to finish; the assertion below treats a null result from
            // pushNotice as a missing token on the server.
            Screen.settle(1000);
            Map<String, String> data = server.pushNotice(accountId, Json.of("titleKey", "sf_attempt_fail",
                "deviceName", "Office", "severity", "high", "source", "pc", "group", "account"));
            assertNotNull("no push token on the server: " + server.log(), data);
            fcm.onMessageReceived(new RemoteMessage.Builder("sydarel@fcm.googleapis.com").setData(data).build());
            List<Notification> alerts = notifications("alerts");
            assertEquals(1, alerts.size());
            // The title joins the device name and the localized title key with a middle dot, for
            // example Office · followed by the sf_attempt_fail text.
            assertEquals("Office · " + Localizer.localize("sf_attempt_fail"), String.valueOf(alerts.get(0).extras.getCharSequence(Notification.EXTRA_TITLE)));
            // With the alert type's switch off a notice is recorded but not notified.
            AppContext.settings().putBoolean("notif_alert", false);
            fcm.onMessageReceived(new RemoteMessage.Builder("sydarel@fcm.googleapis.com")
                .setData(server.pushNotice(accountId, Json.of("titleKey", "sf_attempt_fail", "severity", "high"))).build());
            // Still one: the second notice came after notif_alert was set to false, so no
            // notification was added on the alerts channel.
            assertEquals(1, notifications("alerts").size());
        }
    }

    private static Notification.Action action(Notification notification, String key) {
        for (Notification.Action action : notification.actions) {
            // contentEquals is used because action titles are CharSequences. A missing action
            // fails the test with an AssertionError instead of returning null.
            if (Localizer.localize(key).contentEquals(action.title)) {
                return action;
            }
        }
        throw new AssertionError("no action " + key);
    }

    @Test
    public void unlockRequestIsDeniedFromTheNotificationAndAllowedOnItsScreen() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "owner");
            String accountId = server.state.accounts.keySet().iterator().next();
            String deviceId = server.addPc(accountId, "Office");
            // Robolectric only records the service intent the app started after sign-up, so the
            // test creates the service and runs its start command itself; isLive then confirms the
            // socket is connected.
            Intent live = Shadows.shadowOf(app()).getNextStartedService();
            Robolectric.buildService(LiveService.class, live).create().startCommand(0, 1);
            Screen.settle(3000);
            assertTrue(String.valueOf(server.log()), server.isLive(accountId));

            // Deny from the notification: the broadcast reaches ActionReceiver through the manifest.
            String first = server.requestUnlock(deviceId, "At the door");
            Screen.settle(2000);
            List<Notification> shown = notifications("unlock");
            assertEquals(1, shown.size());
            // Fires the Deny PendingIntent. The checks after it expect the request list emptied,
            // an approve=false command for the PC and the unlock notification removed.
            action(shown.get(0), "deny").actionIntent.send();
            Screen.settle(2000);
            assertTrue(String.valueOf(server.log()), ((List<?>) server.state.accounts.get(accountId).get("unlockRequests")).isEmpty());
            assertTrue(String.valueOf(server.state.devices.get(deviceId).get("commands")), String.valueOf(server.state.devices.get(deviceId).get("commands")).contains("approve=false"));
            assertTrue(notifications("unlock").isEmpty());

            // Approve opens the request's screen; allowing (confirmed) sends the decision.
            String second = server.requestUnlock(deviceId, "Working late");
            Screen.settle(2000);
            action(notifications("unlock").get(0), "approve").actionIntent.send();
            // Approve decides nothing by itself; it starts an activity whose route extra is
            // unlock/<device>/<request>, and that intent is handed to the running activity through
            // onNewIntent.
            Intent open = Shadows.shadowOf(app()).getNextStartedActivity();
            assertEquals("unlock/" + deviceId + "/" + second, open.getStringExtra("route"));
            scenario.onActivity(activity -> activity.onNewIntent(open));
            Screen.settle(2000);
            assertTrue(screen.dump(), screen.shows("Working late") && screen.shows("Office"));
            screen.click(Localizer.localize("approve"));
            // Allowing asks for confirmation first; the dialog's positive button gives it.
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Screen.settle(2000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("unlock_allowed")));
            assertTrue(String.valueOf(server.state.devices.get(deviceId).get("commands")), String.valueOf(server.state.devices.get(deviceId).get("commands")).contains("approve=true"));
            // The two requests got distinct ids, so the route checked above points at the second
            // request, not at the denied first.
            assertFalse(first.equals(second));
        }
    }
}
