package app.norlano.sydarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import androidkeystore.AndroidKeyStoreProvider;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import app.strings.AppContext;
import app.strings.Localizer;
import com.google.firebase.messaging.RemoteMessage;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import stubs.server.Json;
import stubs.server.StubServer;

/**
 * I2: SydaRelFcm uploads a new push token, and a pushed notice becomes a notification on its
 * channel unless its type's switch is off. (I3 and F6: UnlockRequestTest; a JVM per test class.)
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        server.pointAppAtIt();
        AndroidKeyStoreProvider.install();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    private static List<Notification> notifications(String channel) {
        List<Notification> out = new ArrayList<>();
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
            SydaRelFcm fcm = Robolectric.buildService(SydaRelFcm.class).create().get();
            fcm.onNewToken("fcm-token-1");
            Screen.settle(1000);
            Map<String, String> data = server.pushNotice(accountId, Json.of("titleKey", "sf_attempt_fail",
                "deviceName", "Office", "severity", "high", "source", "pc", "group", "account"));
            assertNotNull("no push token on the server: " + server.log(), data);
            fcm.onMessageReceived(new RemoteMessage.Builder("sydarel@fcm.googleapis.com").setData(data).build());
            List<Notification> alerts = notifications("alerts");
            assertEquals(1, alerts.size());
            assertEquals("Office · " + Localizer.localize("sf_attempt_fail"), String.valueOf(alerts.get(0).extras.getCharSequence(Notification.EXTRA_TITLE)));
            // With the alert type's switch off a notice is recorded but not notified.
            AppContext.settings().putBoolean("notif_alert", false);
            fcm.onMessageReceived(new RemoteMessage.Builder("sydarel@fcm.googleapis.com")
                .setData(server.pushNotice(accountId, Json.of("titleKey", "sf_attempt_fail", "severity", "high"))).build());
            assertEquals(1, notifications("alerts").size());
        }
    }
}
